/*
 * Turns raw touch events on a layer view into drag, scale and rotate transforms. Every event first
 * drives a MultiTouchDetector inline, which tracks two active pointers and calls the inner
 * TransformGestureListener to apply pinch-scale, twist-rotate and focus-drag. The event then goes
 * to a GestureDetector for taps and long presses. Single-finger moves are handled only while no
 * two-finger gesture is in progress, using a mode picked on touch-down from which child view was
 * hit. All changes funnel through applyTransform, which clamps scale, wraps rotation and then
 * calls onTransform.
 */
package app.layer.touch;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;

import ng.ViewBindings;

import kotlin.jvm.functions.Function1;
import functions.NullaryFunction;

import vi.Intrinsics;

import zk.MultiTouchDetector;

public final class LayerTouchListener implements View.OnTouchListener {
   /**
    * onTouch reads and writes this detector's fields directly (active pointer ids, prevEvent,
    * inProgress).
    */
   public final MultiTouchDetector multiTouchDetector;
   public final GestureDetector gestureDetector;
   public final View imageView;
   public final View overlayView;
   /**
    * Invoked on each ACTION_UP, that is, when the last finger lifts.
    */
   public final NullaryFunction<Unit> onGestureStart;
   /**
    * Called with the transformed view after every applyTransform.
    */
   public final Function1<View, Unit> onTransform;
   /**
    * The constructor sets all four flags to true. scaleEnabled also decides whether a two-finger
    * gesture starts and what onScale returns.
    */
   public final boolean scaleEnabled;
   public final boolean rotateEnabled;
   public final boolean translateEnabled;
   public final boolean zoomEnabled;
   /**
    * Bounds for the view's absolute scale, copied into each TransformInfo; the constructor sets
    * them to 0.2 and 10.
    */
   public final float minScale;
   public final float maxScale;

   /**
    * Position of the tracked pointer at touch-down or after a pointer handover, in the view's own
    * coordinates; single-finger moves measure from it.
    */
   public float downX;
   public float downY;
   /**
    * Set only on ACTION_DOWN, so a gesture keeps its mode until the next first touch.
    */
   public int mode;
   /**
    * Cleared to -1 on up and cancel; the constructor also starts it at -1.
    */
   public int activePointerId;

   public LayerTouchListener(Context context, LayerGestureListener gestureListener, ImageView imageView, ImageView overlayView, LayerEmptyCallback onGestureStart, ImageTransformSync onTransform) {
      this.imageView = imageView;
      this.overlayView = overlayView;
      this.onGestureStart = onGestureStart;
      this.onTransform = onTransform;
      this.scaleEnabled = true;
      this.rotateEnabled = true;
      this.translateEnabled = true;
      this.zoomEnabled = true;
      this.minScale = 0.2F;
      this.maxScale = 10.0F;
      this.activePointerId = -1;
      // The detector reports through the inner listener, which needs this outer instance for its
      // flags and for applyTransform.
      this.multiTouchDetector = new MultiTouchDetector(new TransformGestureListener());
      this.gestureDetector = new GestureDetector(context, gestureListener);
   }

   /**
    * Applies one TransformInfo delta to the view's current state. Translation is added after
    * mapping through the view matrix. Scale is multiplied and then clamped to the info's bounds.
    * Rotation is added and then brought back by 360 once it passes ±180.
    */
   public final void applyTransform(View view, LayerTouchListener.TransformInfo info) {
      float pivotX = info.pivotX;
      float pivotY = info.pivotY;
      // Changing only the pivot would move the view on screen, because scale and rotation are
      // applied around it.
      if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
         // Move the pivot without visually shifting the view.
         float[] before = new float[]{0.0F, 0.0F};
         view.getMatrix().mapPoints(before);
         view.setPivotX(pivotX);
         view.setPivotY(pivotY);
         float[] after = new float[]{0.0F, 0.0F};
         view.getMatrix().mapPoints(after);
         // This is how far the view's local origin moves because of the new pivot; subtracting it
         // keeps the origin in place. Example: the origin maps to (10,10) before and (14,6) after,
         // so the offset is (4,-4) and translation changes by (-4,+4).
         float offsetX = after[0] - before[0];
         float offsetY = after[1] - before[1];
         view.setTranslationX(view.getTranslationX() - offsetX);
         view.setTranslationY(view.getTranslationY() - offsetY);
      }

      float[] translation = new float[]{info.translateX, info.translateY};
      // mapVectors applies the matrix's scale and rotation but not its translation. This turns a
      // delta in the view's local coordinates into parent coordinates, so a scaled or rotated view
      // still follows the finger.
      view.getMatrix().mapVectors(translation);
      view.setTranslationX(view.getTranslationX() + translation[0]);
      view.setTranslationY(view.getTranslationY() + translation[1]);
      float newScale = view.getScaleX() * info.scale;
      // Clamping happens after multiplying. A scale of 8 times a factor of 1.5 gives 12, stored as
      // maxScale 10; 0.25 times 0.5 gives 0.125, stored as 0.2 with the defaults.
      float clampedScale = Math.max(info.minScale, Math.min(info.maxScale, newScale));
      // Only scaleX is read above; writing both axes keeps the scale uniform.
      view.setScaleX(clampedScale);
      view.setScaleY(clampedScale);
      float rotation = view.getRotation() + info.rotation;
      // A single 360 step is enough for any delta up to 180 degrees: 170 plus 20 gives 190, stored
      // as -170.
      if (rotation > 180.0F) {
         rotation += -360.0F;
      } else if (rotation < -180.0F) {
         rotation += 360.0F;
      }

      view.setRotation(rotation);
      Function1<View, Unit> onTransform = this.onTransform;
      // Runs after all properties are set, so the callback copies the final values.
      if (onTransform != null) {
         onTransform.invoke(view);
      }

   }

   /**
    * Returns true on every path, so the view consumes every event. The multi-touch detector is
    * updated first, so its inProgress flag is current when the single-finger move code checks it.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(event, "event");
      // Feed the event to the multi-touch detector.
      MultiTouchDetector detector = this.multiTouchDetector;
      detector.getClass();
      int actionMasked = event.getActionMasked();
      // A fresh first touch clears leftover detector state before the event is examined.
      if (actionMasked == 0) {
         detector.reset();
      }

      // While invalidGesture is set, the detector block is skipped; the gesture detector and the
      // single-finger code below still see the event.
      if (!detector.invalidGesture) {
         MultiTouchDetector.Callback callback = detector.callback;
         if (!detector.inProgress) {
            // Before a gesture is in progress, ACTION_DOWN records the first pointer, ACTION_UP
            // resets, and ACTION_POINTER_DOWN tries to start a two-finger gesture.
            if (actionMasked == 0) {
               detector.activeId0 = event.getPointerId(0);
               detector.active0MostRecent = true;
            } else if (actionMasked == 1) {
               detector.reset();
            } else if (actionMasked == 5) {
               MotionEvent prevEvent = detector.prevEvent;
               if (prevEvent != null) {
                  prevEvent.recycle();
               }

               // Keeps a private copy of the event, since the framework may reuse the original;
               // the previous copy is recycled first.
               detector.prevEvent = MotionEvent.obtain(event);
               int actionIndex = event.getActionIndex();
               int index0 = event.findPointerIndex(detector.activeId0);
               int activeId1 = detector.activeId1 = event.getPointerId(actionIndex);
               // If the first pointer is gone, or is the pointer that just went down, another
               // pointer is chosen for slot 0 so the two ids differ.
               if (index0 < 0 || index0 == actionIndex) {
                  detector.activeId0 = event.getPointerId(MultiTouchDetector.findNewActiveIndex(event, activeId1, -1));
               }

               detector.active0MostRecent = false;
               detector.setContext(view, event);
               // The gesture is in progress only if onScaleBegin returns true, which here means
               // scaleEnabled is true.
               detector.inProgress = callback.onScaleBegin(view, detector);
            }
         } else if (actionMasked == 1) {
            detector.reset();
         } else if (actionMasked == 2) {
            detector.setContext(view, event);
            // The previous event is replaced only when the pressure ratio exceeds 0.67 and onScale
            // returns true. TransformGestureListener.onScale returns !scaleEnabled, so with
            // scaling on, prevEvent stays the event from the gesture's start.
            if (detector.currPressure / detector.prevPressure > 0.67F && callback.onScale(view, detector)) {
               MotionEvent prevEvent = detector.prevEvent;
               if (prevEvent != null) {
                  prevEvent.recycle();
               }

               detector.prevEvent = MotionEvent.obtain(event);
            }
         } else if (actionMasked == 3) {
            callback.onScaleEnd(view, detector);
            detector.reset();
         } else if (actionMasked == 5) {
            // A new finger ends the current pair and starts a new one from the newer of the old
            // pair plus the new pointer.
            callback.onScaleEnd(view, detector);
            int activeId0 = detector.activeId0;
            int activeId1 = detector.activeId1;
            detector.reset();
            detector.prevEvent = MotionEvent.obtain(event);
            // active0MostRecent false means slot 1 held the newer pointer, so its id moves to slot
            // 0.
            detector.activeId0 = !detector.active0MostRecent ? activeId1 : activeId0;
            detector.activeId1 = event.getPointerId(event.getActionIndex());
            detector.active0MostRecent = false;
            if (event.findPointerIndex(detector.activeId0) < 0 || detector.activeId0 == detector.activeId1) {
               detector.activeId0 = event.getPointerId(MultiTouchDetector.findNewActiveIndex(event, detector.activeId1, -1));
            }

            detector.setContext(view, event);
            detector.inProgress = callback.onScaleBegin(view, detector);
         } else if (actionMasked == 6) {
            int pointerCount = event.getPointerCount();
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            boolean gestureEnded;
            // With three or more fingers, lifting one of the tracked pair swaps in a remaining
            // pointer and restarts the gesture; lifting an untracked finger keeps the gesture
            // going.
            if (pointerCount > 2) {
               int activeId0 = detector.activeId0;
               if (pointerId == activeId0) {
                  int newIndex = MultiTouchDetector.findNewActiveIndex(event, detector.activeId1, actionIndex);
                  // A negative index means no other pointer is available, so the gesture ends.
                  if (newIndex >= 0) {
                     callback.onScaleEnd(view, detector);
                     detector.activeId0 = event.getPointerId(newIndex);
                     detector.active0MostRecent = true;
                     detector.prevEvent = MotionEvent.obtain(event);
                     detector.setContext(view, event);
                     detector.inProgress = callback.onScaleBegin(view, detector);
                     gestureEnded = false;
                  } else {
                     gestureEnded = true;
                  }
               } else if (pointerId != detector.activeId1) {
                  gestureEnded = false;
               } else {
                  int newIndex = MultiTouchDetector.findNewActiveIndex(event, activeId0, actionIndex);
                  if (newIndex >= 0) {
                     callback.onScaleEnd(view, detector);
                     detector.activeId1 = event.getPointerId(newIndex);
                     detector.active0MostRecent = false;
                     detector.prevEvent = MotionEvent.obtain(event);
                     detector.setContext(view, event);
                     detector.inProgress = callback.onScaleBegin(view, detector);
                     gestureEnded = false;
                  } else {
                     gestureEnded = true;
                  }
               }

               // On every three-or-more-finger path, the detector continues from this event as its
               // new previous event.
               MotionEvent prevEvent = detector.prevEvent;
               if (prevEvent != null) {
                  prevEvent.recycle();
               }

               detector.prevEvent = MotionEvent.obtain(event);
               detector.setContext(view, event);
            } else {
               // With only two fingers down, one is lifting, so the pair is broken.
               gestureEnded = true;
            }

            if (gestureEnded) {
               detector.setContext(view, event);
               int remainingId = detector.activeId0;
               // The remaining pointer is whichever tracked id did not lift.
               if (pointerId == remainingId) {
                  remainingId = detector.activeId1;
               }

               int remainingIndex = event.findPointerIndex(remainingId);
               // The focus is moved to the remaining finger before onScaleEnd sees it.
               detector.focusX = event.getX(remainingIndex);
               detector.focusY = event.getY(remainingIndex);
               callback.onScaleEnd(view, detector);
               detector.reset();
               // After reset the remaining finger becomes pointer 0, so a new second finger can
               // begin another two-finger gesture.
               detector.activeId0 = remainingId;
               detector.active0MostRecent = true;
            }
         }
      }

      // Taps and long presses are detected on the same event stream, independent of the transform
      // handling.
      this.gestureDetector.onTouchEvent(event);
      // With translation off, single-finger handling is skipped entirely, but the event is still
      // consumed.
      if (!this.translateEnabled) {
         return true;
      } else {
         int action = event.getAction();
         // ANDing the raw action with its masked form strips the pointer-index bits. The cases
         // then match masked codes: 0 down, 1 up, 2 move, 3 cancel, 6 pointer up.
         switch (action & event.getActionMasked()) {
            case 0:
               this.downX = event.getX();
               this.downY = event.getY();
               event.getRawX();
               event.getRawY();
               this.activePointerId = event.getPointerId(0);
               // Mode 1 scales, mode 2 rotates, mode 0 drags.
               if (ViewBindings.isTouchInside(event, this.overlayView)) {
                  this.mode = 1;
               } else if (ViewBindings.isTouchInside(event, this.imageView)) {
                  this.mode = 2;
               } else {
                  this.mode = 0;
               }

               // Raises the touched view above its siblings so it draws on top.
               view.bringToFront();
               break;
            case 1:
               this.activePointerId = -1;
               view.invalidate();
               // onGestureStart runs on every final lift, after any drag, scale or rotate.
               NullaryFunction<Unit> onGestureStart = this.onGestureStart;
               if (onGestureStart != null) {
                  onGestureStart.invoke();
               }
               break;
            case 2:
               // While two fingers drive the detector, single-finger moves are ignored, so the
               // view is not transformed twice.
               if (detector.inProgress) {
                  break;
               }

               if (this.mode == 1) {
                  TransformInfo info = new TransformInfo();
                  info.pivotX = view.getPivotX();
                  info.pivotY = view.getPivotY();
                  float min = info.minScale = this.minScale;
                  float max = info.maxScale = this.maxScale;
                  int pointerIndex = event.findPointerIndex(this.activePointerId);
                  float pivotX = view.getPivotX();
                  float pivotY = view.getPivotY();
                  if (pointerIndex != -1) {
                     float x = event.getX(pointerIndex);
                     float y = event.getY(pointerIndex);
                     // Computes, per axis, the finger's current distance from the pivot divided by
                     // its distance at touch-down, and uses the smaller ratio. Example: pivot
                     // (100,100), down (150,150) and now (200,180) give 2 and 1.6, so 1.6.
                     float ratioX = (x - pivotX) / (this.downX - pivotX);
                     Float scale = Math.min((y - pivotY) / (this.downY - pivotY), ratioX);
                     float scaleValue = scale.floatValue();
                     // A ratio outside [minScale, maxScale] is dropped rather than clamped, so
                     // that move has no effect.
                     if (!(scaleValue <= max && min <= scaleValue)) {
                        scale = null;
                     }

                     if (scale != null) {
                        // applyTransform multiplies the current scale by this ratio, which is
                        // always measured from the touch-down point.
                        info.scale = scale;
                        this.applyTransform(view, info);
                     }
                  }
               } else if (this.mode == 2) {
                  TransformInfo info = new TransformInfo();
                  info.pivotX = view.getPivotX();
                  info.pivotY = view.getPivotY();
                  if (event.findPointerIndex(this.activePointerId) != -1) {
                     PointF pivot = new Vector2F(view.getPivotX(), view.getPivotY());
                     PointF down = new Vector2F(this.downX, this.downY);
                     PointF current = new Vector2F(event.getX(), event.getY());
                     // Finger angle around the pivot now minus the angle at touch-down, converted
                     // to degrees and negated. atan2 takes x before y here, and getX() reads
                     // pointer 0 rather than the tracked pointer. Example: pivot (0,0), down
                     // (0,10) and now (10,0) give -(90 - 0) = -90.
                     info.rotation = -(float) Math.toDegrees(Math.atan2(current.x - pivot.x, current.y - pivot.y)
                           - Math.atan2(down.x - pivot.x, down.y - pivot.y));
                     this.applyTransform(view, info);
                  }
               } else {
                  int pointerIndex = event.findPointerIndex(this.activePointerId);
                  if (pointerIndex != -1) {
                     float x = event.getX(pointerIndex);
                     float y = event.getY(pointerIndex);
                     TransformInfo info = new TransformInfo();
                     info.pivotX = view.getPivotX();
                     info.pivotY = view.getPivotY();
                     // Delta from the touch-down point in local coordinates; applyTransform maps
                     // it into parent space.
                     info.translateX = x - this.downX;
                     info.translateY = y - this.downY;
                     this.applyTransform(view, info);
                  }
               }
               break;
            case 3:
               this.activePointerId = -1;
               break;
            case 6:
               // The pointer index sits in the action's second byte: action 0x0106 is a pointer-up
               // at index 1.
               int pointerIndex = (action & '\uff00') >> 8;
               // Switch tracking to the other pointer when the active one lifts.
               if (event.getPointerId(pointerIndex) == this.activePointerId) {
                  int newIndex;
                  // The replacement is index 1 when index 0 lifts, otherwise index 0.
                  if (pointerIndex == 0) {
                     newIndex = 1;
                  } else {
                     newIndex = 0;
                  }

                  // Moving the down point to the new pointer's position avoids a jump on the next
                  // move.
                  this.downX = event.getX(newIndex);
                  this.downY = event.getY(newIndex);
                  this.activePointerId = event.getPointerId(newIndex);
               }

               view.invalidate();
         }

         return true;
      }
   }

   /**
    * Receives the detector's begin and move callbacks and turns them into TransformInfo deltas,
    * measured from the state captured at begin.
    */
   public final class TransformGestureListener extends MultiTouchDetector.SimpleListener {
      public float startX;
      public float startY;
      public final Vector2F startVector = new Vector2F();

      @Override
      public final boolean onScaleBegin(View view, MultiTouchDetector detector) {
         Intrinsics.checkNotNullParameter(view, "view");
         // Focus and pointer vector at begin; onScale measures translation and rotation from
         // these.
         this.startX = detector.focusX;
         this.startY = detector.focusY;
         this.startVector.set(detector.currentVector);
         // Becomes detector.inProgress, so with scaleEnabled false no two-finger gesture runs.
         return LayerTouchListener.this.scaleEnabled;
      }

      @Override
      public final boolean onScale(View view, MultiTouchDetector detector) {
         Intrinsics.checkNotNullParameter(view, "view");
         LayerTouchListener outer = LayerTouchListener.this;
         LayerTouchListener.TransformInfo info = outer.new TransformInfo();
         float scale;
         if (outer.zoomEnabled) {
            // -1 marks a value not yet computed; lengths and their ratio are computed once and
            // cached on the detector. Example: pointers 300 px apart now and 200 px before give
            // 1.5.
            if (detector.scaleFactor == -1.0F) {
               if (detector.currLen == -1.0F) {
                  float currVecX = detector.currVecX;
                  float currVecY = detector.currVecY;
                  detector.currLen = (float) Math.sqrt(currVecY * currVecY + currVecX * currVecX);
               }

               float currLen = detector.currLen;
               if (detector.prevLen == -1.0F) {
                  float prevVecX = detector.prevVecX;
                  float prevVecY = detector.prevVecY;
                  detector.prevLen = (float) Math.sqrt(prevVecY * prevVecY + prevVecX * prevVecX);
               }

               detector.scaleFactor = currLen / detector.prevLen;
            }

            scale = detector.scaleFactor;
         } else {
            // A factor of 1 leaves the scale unchanged in applyTransform.
            scale = 1.0F;
         }

         info.scale = scale;
         float rotation;
         if (outer.rotateEnabled) {
            // Angle between the normalized start and current vectors, in degrees.
            PointF startVector = this.startVector;
            PointF currentVector = detector.currentVector;
            float startX = startVector.x;
            float startY = startVector.y;
            // Both vectors are normalized in place, so startVector and the detector's
            // currentVector are left as unit vectors.
            float startLength = (float) Math.sqrt(startY * startY + startX * startX);
            startVector.x /= startLength;
            startVector.y /= startLength;
            float currentX = currentVector.x;
            float currentY = currentVector.y;
            float currentLength = (float) Math.sqrt(currentY * currentY + currentX * currentX);
            float normalizedX = currentVector.x /= currentLength;
            // Example: start (1,0) and current (0,1) give 90 - 0 = 90. This sum is not wrapped
            // here; applyTransform wraps it after adding.
            rotation = (float) ((Math.atan2(currentVector.y /= currentLength, normalizedX) - Math.atan2(startVector.y, startVector.x)) * 57.29577951308232);
         } else {
            rotation = 0.0F;
         }

         info.rotation = rotation;
         boolean translate = outer.translateEnabled;
         // The drag is the focus movement since begin, or zero when translation is off.
         info.translateX = translate ? detector.focusX - this.startX : 0.0F;
         info.translateY = translate ? detector.focusY - this.startY : 0.0F;
         info.pivotX = view.getPivotX();
         info.pivotY = view.getPivotY();
         info.minScale = outer.minScale;
         info.maxScale = outer.maxScale;
         outer.applyTransform(view, info);
         // The return value decides whether onTouch replaces the detector's prevEvent after a
         // move.
         return !outer.scaleEnabled;
      }
   }

   /**
    * Holds one delta for applyTransform. The defaults (scale 1, zero translation and rotation)
    * leave a property unchanged, and the bounds default to the outer listener's.
    */
   public final class TransformInfo {
      public float translateX;
      public float translateY;
      public float rotation;
      public float pivotX;
      public float pivotY;
      public float scale = 1.0F;
      public float minScale = LayerTouchListener.this.minScale;
      public float maxScale = LayerTouchListener.this.maxScale;
   }
}
