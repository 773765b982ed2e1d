/*
 * A zoomable pad hosts an image, an untouched copy of that image and a drawing overlay, and turns
 * finger input into brush strokes, lassos or taps that select detected objects. Touch points in
 * view pixels are mapped into unzoomed content space with the engine's zoom and pan before they
 * reach the overlay. The chosen tool decides whether one finger draws or pans. When the image's
 * on-screen rectangle changes, after a size change or the first bitmap, rescaleOverlays rebuilds
 * the bitmap-to-view matrix and rescales detected boxes and both layer stacks. Down, move and up
 * events share mode, downX, downY and suppressTap.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.b_2;

import app.remove.listener.Analytics;

import checks.IndexChecks;

import collections.Collections;
import collections.Iterables;

import com.google.android.gms.internal.ads.lf0;

import kotlin.Pair;
import kotlin.Unit;

import app.layout.binding.DrawingPadBinding;

import errors.UnmatchedBranchException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import functions.NullaryFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;

import listeners.ExportBitmapJob;
import app.remove.listeners.PadBrushChangeListener;
import app.remove.listeners.PadMaskToggleListener;
import app.remove.listeners.PadTouchListener;

import logging.CrashReporter;

import scopes.ViewScopes;

import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.DetectObjectModel;


import viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import viewutils.ViewUtils;

import com.otaliastudios.zoom.ZoomLayout;
import com.otaliastudios.zoom.ZoomEngine;

public final class IxveLioPadView extends ZoomLayout {
  /**
   * Set only by the constructor, after all three child views are found; every method reads it
   * without a null check.
   */
  public DrawingPadBinding binding;
  /**
   * Held for callers through setOnBrushChange and getOnBrushChange; the drawing view's own brush
   * listener is wired separately in the constructor.
   */
  public NullaryFunction<Unit> onBrushChange;
  public Function2<? super String, ? super Boolean, Unit> toggleMaskSelect;
  /**
   * Stays null until setMiniMapView; each use in handleTouch checks for null first.
   */
  public MiniMapImageView miniMap;
  /**
   * True until the first setImageBitmap call, which alone also fills imgOriginal and schedules the
   * overlay fit.
   */
  public boolean needsInitialFit = true;
  /**
   * Set through setMode, which also zeroes downX and downY: TOUCH on the first finger down, DRAG
   * on a second finger, NONE when a non-last finger lifts.
   */
  public Mode mode = Mode.NONE;
  public final String tag;
  public static final int DEFAULT_INDEX;
  /**
   * View-pixel position of the last ACTION_DOWN, used as the origin for the move threshold and the
   * tap distance.
   */
  public float downX;
  public float downY;
  /**
   * Set when a non-last finger lifts, so that the final up of a pinch does not stamp a dot;
   * cleared on every up.
   */
  public boolean suppressTap;
  public BottomToolsView.ToolMode currentTool = BottomToolsView.ToolMode.MANUAL;
  /**
   * Brush diameter in screen pixels; setBrushSize turns it into the overlay's radius.
   */
  public float brushSize = 70.0F;

  static {
    DEFAULT_INDEX = 0;
  }

  /**
   * The engine allows zoom from 1x to 4x. Fling and one-finger scroll start off because the
   * default MANUAL tool draws with one finger; setCurrentTool switches them again.
   */
  public IxveLioPadView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    tag = "IxveLioPadView";
    setMinZoom(1.0f);
    setMaxZoom(4.0f);
    setOverScrollHorizontal(true);
    setOverScrollVertical(true);
    setOverPinchable(true);
    setAllowFlingInOverscroll(true);
    setFlingEnabled(false);
    setOneFingerScrollEnabled(false);
    setOnTouchListener(new PadTouchListener(this));
    // Inflated with attachToRoot false and then added by hand, so the layout's root becomes the
    // single zoomed child.
    View root = LayoutInflater.from(getContext())
        .inflate(R.layout.snap_edit_pad_view, this, false);
    addView(root);
    // i follows the ID being looked up, so the exception names the first child that was not found.
    int i = R.id.imgMain;
    ImageView imgMain = (ImageView) ViewBindings.findChildViewById(R.id.imgMain, root);
    if (imgMain != null) {
      i = R.id.imgOriginal;
      ImageView imgOriginal = (ImageView) ViewBindings.findChildViewById(R.id.imgOriginal, root);
      if (imgOriginal != null) {
        i = R.id.vIxveLio;
        SnapDrawingView drawingView = (SnapDrawingView) ViewBindings.findChildViewById(R.id.vIxveLio, root);
        if (drawingView != null) {
          binding = new DrawingPadBinding((FrameLayout) root, imgMain, imgOriginal, drawingView);
          // Both listeners get this pad, so mask toggles and brush changes in the overlay reach
          // this view.
          drawingView.setToggleMaskSelect(new PadMaskToggleListener(this));
          drawingView.setOnBrushChange(new PadBrushChangeListener(this));
          return;
        }
      }
    }
    // Thrown only when one of imgMain, imgOriginal or vIxveLio is absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(i)));
  }

  // Maps the touch into drawing coordinates, then draws, selects a detected object or finishes the stroke.
  public static void handleTouch(IxveLioPadView padView, MotionEvent event) {
    // Masking with 255 drops the pointer index and leaves the action code: 0 down, 1 up, 2 move, 5
    // second pointer down, 6 non-last pointer up.
    int action = event.getAction() & 255;
    if (action != 0) {
      BottomToolsView.ToolMode toolMode = BottomToolsView.ToolMode.MANUAL;
      if (action != 1) {
        if (action != 2) {
          // A finger lifting out of a multi-touch gesture sets mode to NONE, which stops drawing
          // for the rest of the gesture, and flags suppressTap for the coming up.
          if (action != 5) {
            if (action == 6) {
              padView.setMode(Mode.NONE);
              padView.suppressTap = true;
            }
          } else {
            // With a second finger down, mode leaves TOUCH, so the move branch stops drawing while
            // the engine pinches.
            padView.setMode(Mode.DRAG);
          }
        } else if (padView.mode == Mode.TOUCH && padView.currentTool == toolMode) {
          float dx = Math.abs(event.getX() - padView.downX);
          float dy = Math.abs(event.getY() - padView.downY);
          // Either axis has to pass 20 px from the down point. A move of (15, 12) draws nothing;
          // once the finger is more than 20 px away, every later move draws, because downX and
          // downY stay fixed.
          if (dx > 20.0f || dy > 20.0f) {
            float x = event.getX();
            float gx = padView.getPanX();
            // Content x = screen x / zoom − panX. For x = 300, zoom 2 and panX −50: (300 −
            // 2·(−50)) / 2 = 200.
            float pivotX = (x - padView.getRealZoom() * gx) / padView.getRealZoom();
            float y = event.getY();
            float gy = padView.getPanY();
            float pivotY = (y - padView.getRealZoom() * gy) / padView.getRealZoom();
            DrawingPadBinding drawingPadBinding = padView.binding;
            drawingPadBinding.vIxveLio.drawAt(pivotX, pivotY);
            MiniMapImageView miniMapImageView = padView.miniMap;
            if (miniMapImageView != null) {
              float x2 = event.getX();
              float y2 = event.getY();
              float halfBrush = padView.brushSize / 2;
              DrawingPadBinding drawingPadBinding2 = padView.binding;
              // The magnifier takes the raw screen point and half the brush diameter; the last
              // argument is true only when lasso mode is off.
              miniMapImageView.showMagnifier(padView, x2, y2, halfBrush,
                  !drawingPadBinding2.vIxveLio.lassoMode);
            }
          }
        }
      } else {
        // Up maps its point the same way as move, so a tap and a stroke land in the same content
        // space.
        float x3 = event.getX();
        float y3 = event.getY();
        float gx_ = padView.getPanX();
        float pivotX_ = (x3 - padView.getRealZoom() * gx_) / padView.getRealZoom();
        float gy_ = padView.getPanY();
        float pivotY_ = (y3 - padView.getRealZoom() * gy_) / padView.getRealZoom();
        boolean handled = false;
        // Under any tool but MANUAL, an up within 200 px of the down on both axes counts as a tap.
        // Down (100, 100) with up (250, 120) gives 150 and 20, which is a tap. After a finger
        // lifted mid-gesture, setMode has zeroed downX and downY, so the distance is then measured
        // from (0, 0).
        if (padView.currentTool != toolMode) {
          float sx = padView.downX;
          float sy = padView.downY;
          float adx = Math.abs(sx - x3);
          float ady = Math.abs(sy - y3);
          boolean smallMove = !(adx > 200.0f) && !(ady > 200.0f);
          if (smallMove) {
            handled = true;
          }
        }
        if (handled) {
          DrawingPadBinding drawingPadBinding3 = padView.binding;
          SnapDrawingView drawingView = drawingPadBinding3.vIxveLio;
          // Only the AUTO tool toggles selections; other non-MANUAL tools reach performClick
          // alone.
          if (drawingView.currentTool == BottomToolsView.ToolMode.AUTO) {
            Set<Map.Entry<DetectObjectModel, RectF>> entries = drawingView.detectedObjects.entrySet();
            for (Map.Entry<DetectObjectModel, RectF> entry : entries) {
              DetectObjectModel obj = entry.getKey();
              RectF rect = entry.getValue();
              // Objects whose mask id is already in removedMaskIds cannot be toggled.
              boolean notSelected = !drawingView.removedMaskIds.contains(obj.getRequiredMaskId());
              PointF touchPoint = new PointF(pivotX_, pivotY_);
              boolean inside = rect.contains(touchPoint.x, touchPoint.y);
              // The first matching box wins and the loop breaks. With overlapping boxes, the one
              // picked depends on HashMap iteration order.
              if (notSelected && inside) {
                ArrayList<String> mIds = drawingView.selectedMaskIds;
                // A selected id is removed and reported with false; an unselected id is added and
                // reported with true, so the listener always gets the new state.
                if (mIds.contains(obj.getRequiredMaskId())) {
                  mIds.remove(obj.getRequiredMaskId());
                  Function2<? super String, ? super Boolean, Unit> sel = drawingView.toggleMaskSelect;
                  if (sel != null) {
                    sel.invoke(obj.getRequiredMaskId(), Boolean.FALSE);
                  }
                } else {
                  mIds.add(obj.getRequiredMaskId());
                  Function2<? super String, ? super Boolean, Unit> sel2 = drawingView.toggleMaskSelect;
                  if (sel2 != null) {
                    sel2.invoke(obj.getRequiredMaskId(), Boolean.TRUE);
                  }
                }
                drawingView.invalidate();
                break;
              }
            }
          }
          // Runs for every accepted tap, even when AUTO hit no box.
          padView.performClick();
        }
        // A MANUAL tap stamps a single dot at the up point, unless a second finger lifted during
        // this gesture.
        if (padView.currentTool == toolMode && !padView.suppressTap) {
          DrawingPadBinding drawingPadBinding4 = padView.binding;
          drawingPadBinding4.vIxveLio.drawAt(pivotX_, pivotY_);
        }
        DrawingPadBinding drawingPadBinding5 = padView.binding;
        SnapDrawingView drawingView2 = drawingPadBinding5.vIxveLio;
        // Per-stroke state is reset on every up, whatever the tool.
        drawingView2.activeStroke = null;
        drawingView2.lastTouchPoint.set(0.0F, 0.0F);
        if (drawingView2.lassoMode) {
          // The newest layer is the one just drawn. Its first point is appended to both points and
          // path, so rescaleOverlays, which rebuilds the path from points, keeps the lasso closed.
          // An empty layer is left as it is.
          SnapDrawingView.Layer current = Collections.lastOrNull(drawingView2.drawnLayers);
          if (current != null) {
            List<PointF> points = current.points;
            PointF firstPoint = Collections.firstOrNull(points);
            if (firstPoint != null) {
              // Close the lasso back to its starting point
              points.add(firstPoint);
              current.path.lineTo(firstPoint.x, firstPoint.y);
            }
          }
          drawingView2.invalidate();
          new lf0("EDITOR_MANUAL_LASSO_DRAW").j();
        } else {
          Analytics.logEvent("EDITOR_MANUAL_BRUSH_DRAW");
        }
        // Cleared here so that the next gesture can tap again.
        padView.suppressTap = false;
        MiniMapImageView miniMapImageView2 = padView.miniMap;
        if (miniMapImageView2 != null) {
          miniMapImageView2.setVisibility(View.GONE);
        }
        padView.postDelayed(new b_2(padView, 7), 300L);
      }
    } else {
      // setMode zeroes the down point first, so the real position has to be written after it.
      padView.setMode(Mode.TOUCH);
      padView.downX = event.getX();
      padView.downY = event.getY();
    }
  }

  public final void setToggleMaskSelect(Function2<? super String, ? super Boolean, Unit> sel) {
    toggleMaskSelect = sel;
  }

  /**
   * Keeps this view's tool and the overlay's tool equal. Under MANUAL one finger draws, so
   * one-finger scroll and fling are off; every other tool lets one finger pan.
   */
  public final void setCurrentTool(BottomToolsView.ToolMode toolMode) {
    currentTool = toolMode;
    DrawingPadBinding drawingPadBinding = binding;
    SnapDrawingView drawingView = drawingPadBinding.vIxveLio;
    drawingView.currentTool = toolMode;
    drawingView.invalidate();
    setOneFingerScrollEnabled(toolMode != BottomToolsView.ToolMode.MANUAL);
    setFlingEnabled(toolMode != BottomToolsView.ToolMode.MANUAL);
  }

  public final void setBrushSize(float sizePx) {
    brushSize = sizePx;
    DrawingPadBinding drawingPadBinding = binding;
    ZoomEngine engine = this.getEngine();
    // Half the screen size divided by getZoom() / transformation zoom. With size 70, zoom 2 and
    // transformation zoom 0.5: 70 / 4 / 2 = 8.75.
    float brushSizeWorld = sizePx / (engine.getZoom() / engine.getZoomManager$library_release().getTransformationZoom$library_release()) / 2;
    drawingPadBinding.vIxveLio.brushRadius = brushSizeWorld;
  }

  /**
   * Replaces the one-touch boxes. Each raw box [left, top, right, bottom] is mapped through
   * bitmapMatrix as it currently stands; rescaleOverlays maps them again from the raw box whenever
   * the image rectangle changes.
   */
  public final void setDetectedObjects(List<DetectObjectModel> objects) {
    DrawingPadBinding drawingPadBinding = binding;
    SnapDrawingView drawingView = drawingPadBinding.vIxveLio;
    HashMap<DetectObjectModel, RectF> oneTouchObjects = drawingView.oneTouchDetectedObjects;
    oneTouchObjects.clear();
    for (DetectObjectModel obj : objects) {
      RectF rect = new RectF(obj.getBox()[0], obj.getBox()[1], obj.getBox()[2], obj.getBox()[3]);
      drawingView.bitmapMatrix.mapRect(rect);
      oneTouchObjects.put(obj, rect);
    }
    drawingView.invalidate();
  }

  public final List<String> getSelectedIds() {
    DrawingPadBinding drawingPadBinding = binding;
    return drawingPadBinding.vIxveLio.getMaskSelectedIds();
  }

  /**
   * Two passes: keep the detected objects whose mask id is selected, then map them to type names
   * and drop objects without a type. Duplicates stay, so two selected objects of one type give two
   * entries; order follows HashMap key order.
   */
  public final List<String> getSelectedObjectTypes() {
    DrawingPadBinding drawingPadBinding = binding;
    SnapDrawingView drawingView = drawingPadBinding.vIxveLio;
    Set<DetectObjectModel> keySet = drawingView.detectedObjects.keySet();
    Iterable selectedObjects = (Iterable) keySet;
    ArrayList destSelected = new ArrayList();
    for (Object element : selectedObjects) {
      DetectObjectModel obj = (DetectObjectModel) element;
      if (drawingView.selectedMaskIds.contains(obj.getRequiredMaskId())) {
        destSelected.add(element);
      }
    }
    Iterable types = (List) destSelected;
    ArrayList destTypes = new ArrayList();
    for (Object element : types) {
      ixvelio.app.remove.network.model.ObjectType objectType = ((DetectObjectModel) element).getType();
      String type = objectType == null ? null : objectType.name();
      if (type != null) {
        destTypes.add(type);
      }
    }
    return (List<String>) destTypes;
  }

  public final NullaryFunction<Unit> getOnBrushChange() {
    return onBrushChange;
  }

  public final BottomToolsView.ToolMode getCurrentTool() {
    return currentTool;
  }

  /**
   * Unchecked cast of the stored wildcard function, with no conversion.
   */
  public final Function2<String, Boolean, Unit> getToggleMaskSelect() {
    return (Function2<String, Boolean, Unit>) toggleMaskSelect;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Mode 0 is UNSPECIFIED, as inside a scrolling parent, where the pad would have no fixed size
    // to fit the image to.
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
    if (widthMode == 0 || heightMode == 0) {
      throw new RuntimeException(tag
          + " must be used with fixed dimensions (e.g. match_parent)");
    }
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(width, height);

    // Children are measured AT_MOST the pad's size, so the content may be smaller than the pad but
    // never larger.
    int wFit = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
    int hFit = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
    measureChildren(wFit, hFit);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    DrawingPadBinding drawingPadBinding = binding;
    // A one-shot listener: after imgMain's next layout it rescales the overlays and removes
    // itself, so each size change triggers exactly one rescale.
    OnLayoutChangeListener listener = new OnLayoutChangeListener() {
      @Override
      public final void onLayoutChange(View v, int left, int top, int right, int bottom,
          int oldLeft, int oldTop, int oldRight, int oldBottom) {
        rescaleOverlays(IxveLioPadView.this);
        DrawingPadBinding drawingPadBinding = IxveLioPadView.this.binding;
        drawingPadBinding.imgMain.removeOnLayoutChangeListener(this);
      }
    };
    drawingPadBinding.imgMain.addOnLayoutChangeListener(listener);
  }

  // Realigns detected objects and drawn layers with the image's current on-screen bounds.
  public static final void rescaleOverlays(IxveLioPadView view) {
    DrawingPadBinding drawingPadBinding = view.binding;
    // Without a drawable there is nothing to align, so the overlay keeps its old matrix and
    // rectangles and nothing is logged.
    if (drawingPadBinding.imgMain.getDrawable() != null) {
      DrawingPadBinding drawingPadBinding2 = view.binding;
      ImageView imgMain = drawingPadBinding2.imgMain;
      RectF bitmapRect = new RectF();
      // The drawable's bounds are the bitmap's own pixel rectangle, the source space of the
      // detection boxes.
      bitmapRect.set(imgMain.getDrawable().getBounds());
      DrawingPadBinding drawingPadBinding3 = view.binding;
      ImageView imgMain2 = drawingPadBinding3.imgMain;
      // Works on a copy of the engine's matrix, so anything mapImageRect does to
      // its matrix argument stays off the engine's matrix.
      Matrix matrix = new Matrix();
      matrix.set(view.getEngine().getMatrix());
      RectF imageRect = ViewUtils.mapImageRect(imgMain2, matrix);
      SnapDrawingView drawingView = drawingPadBinding2.vIxveLio;
      RectF prevImageRect = drawingView.imageRect;
      drawingView.bitmapRect = bitmapRect;
      drawingView.imageRect = imageRect;
      Matrix matrix2 = drawingView.bitmapMatrix;
      // CENTER keeps the aspect ratio and centers the bitmap rectangle inside imageRect, so the
      // boxes map onto the same area where the pixels show.
      matrix2.setRectToRect(bitmapRect, imageRect, Matrix.ScaleToFit.CENTER);
      // Work is done only when the rectangle really changed. The boxes are rebuilt from each
      // object's raw box, not from the previously mapped rectangle, so repeated resizes do not
      // compound.
      if (!Objects.equals(prevImageRect, imageRect)) {
        drawingView.resetMasks();
        HashMap<DetectObjectModel, RectF> map = drawingView.detectedObjects;
        Set<DetectObjectModel> keySet = map.keySet();
        for (DetectObjectModel obj : keySet) {
          RectF rect = new RectF(obj.getBox()[0], obj.getBox()[1], obj.getBox()[2], obj.getBox()[3]);
          matrix2.mapRect(rect);
          map.put(obj, rect);
          // masksById is rebuilt after resetMasks, pairing each mask with its newly mapped
          // rectangle.
          drawingView.masksById.put(obj.getRequiredMaskId(),
              new Pair<>(obj.getMask(), rect));
        }
        HashMap<DetectObjectModel, RectF> map2 = drawingView.oneTouchDetectedObjects;
        Set<DetectObjectModel> keySet2 = map2.keySet();
        for (DetectObjectModel obj2 : keySet2) {
          RectF rect2 = new RectF(obj2.getBox()[0], obj2.getBox()[1], obj2.getBox()[2], obj2.getBox()[3]);
          matrix2.mapRect(rect2);
          map2.put(obj2, rect2);
        }
        // Layers hold overlay coordinates, so they scale by the ratio of new to old rectangle,
        // multiplied about (0, 0). From 400×300 to 800×300: scaleX is 2 and scaleY is 1, and the
        // brush factor is √(240000/120000) ≈ 1.414, a geometric mean for radii and widths that
        // have no single axis.
        float scaleX = imageRect.width() / prevImageRect.width();
        float scaleY = imageRect.height() / prevImageRect.height();
        float scaleBrushX = imageRect.width() * imageRect.height()
            / (prevImageRect.width() * prevImageRect.height());
        scaleBrushX = (float) Math.sqrt(scaleBrushX);
        // Popping every layer into a temporary stack and popping them back reverses the order
        // twice, so the undo order is kept.
        Stack destLayers = new Stack();
        while (true) {
          Stack stack = drawingView.drawnLayers;
          if (!stack.isEmpty()) {
            SnapDrawingView.Layer layer = (SnapDrawingView.Layer) stack.pop();
            if (layer.isLasso) {
              Iterable<PointF> points = (Iterable) layer.points;
              // The size is only a capacity hint; 10 is used when the points are not a Collection.
              ArrayList scaled = new ArrayList<>(Iterables.collectionSizeOrDefault(points, 10));
              for (PointF it : points) {
                float sx = it.x * scaleX;
                float sy = it.y * scaleY;
                PointF item = new PointF(sx, sy);
                scaled.add(item);
              }
              // The path is rebuilt from the scaled points: moveTo for the first, lineTo for the
              // rest. A closing point added on up is part of points, so a closed lasso stays
              // closed.
              Path path = new Path();
              int index = 0;
              for (Object item : scaled) {
                int idx = index + 1;
                // index goes negative only after an int overflow.
                if (index < 0) {
                  IndexChecks.throwIndexOverflow();
                  throw null;
                }
                PointF point = (PointF) item;
                if (index == 0) {
                  path.moveTo(point.x, point.y);
                } else {
                  path.lineTo(point.x, point.y);
                }
                index = idx;
              }
              SnapDrawingView.Layer scaledLayer = SnapDrawingView.Layer.copy(layer, null, 0.0f, path,
                  Collections.toMutableList(scaled), 7);
              destLayers.push(scaledLayer);
            } else {
              Iterable<SnapDrawingView.Shape> shapes = (Iterable) layer.shapes;
              ArrayList scaledShapes = new ArrayList<>(Iterables.collectionSizeOrDefault(shapes, 10));
              for (SnapDrawingView.Shape item : shapes) {
                SnapDrawingView.Shape scaledShape;
                // Rectangles scale on each axis. Circles move their center on each axis and scale
                // their radius by the brush factor, so they stay circles under uneven scaling.
                if (item instanceof SnapDrawingView.Shape.RectShape) {
                  SnapDrawingView.Shape.RectShape r = (SnapDrawingView.Shape.RectShape) item;
                  scaledShape = new SnapDrawingView.Shape.RectShape(
                      r.left * scaleX,
                      r.top * scaleY,
                      r.right * scaleX,
                      r.bottom * scaleY
                  );
                } else if (item instanceof SnapDrawingView.Shape.CircleShape) {
                  SnapDrawingView.Shape.CircleShape circle = (SnapDrawingView.Shape.CircleShape) item;
                  scaledShape = new SnapDrawingView.Shape.CircleShape(
                      circle.cx * scaleX,
                      circle.cy * scaleY,
                      circle.radius * scaleBrushX
                  );
                } else {
                  throw new UnmatchedBranchException();
                }
                scaledShapes.add(scaledShape);
              }
              // The layer's brush width gets the same brush factor as its circle radii.
              SnapDrawingView.Layer scaledLayer = SnapDrawingView.Layer.copy(layer,
                  Collections.toMutableList(scaledShapes), layer.brushSize * scaleBrushX,
                  null, null, 25);
              destLayers.push(scaledLayer);
            }
          } else {
            break;
          }
        }
        while (!destLayers.isEmpty()) {
          drawingView.drawnLayers.push((SnapDrawingView.Layer) destLayers.pop());
        }
        // The undone stack is rescaled the same way, so redone strokes come back at the current
        // scale.
        Stack destLayers2 = new Stack<>();
        while (true) {
          Stack stack = drawingView.undoneLayers;
          if (!stack.isEmpty()) {
            SnapDrawingView.Layer layer = (SnapDrawingView.Layer) stack.pop();
            if (layer.isLasso) {
              Iterable<PointF> points = (Iterable) layer.points;
              ArrayList scaled = new ArrayList<>(Iterables.collectionSizeOrDefault(points, 10));
              for (PointF it : points) {
                float sx = it.x * scaleX;
                float sy = it.y * scaleY;
                PointF item = new PointF(sx, sy);
                scaled.add(item);
              }
              Path path = new Path();
              int index = 0;
              for (Object item : scaled) {
                int idx = index + 1;
                if (index < 0) {
                  IndexChecks.throwIndexOverflow();
                  throw null;
                }
                PointF point = (PointF) item;
                if (index == 0) {
                  path.moveTo(point.x, point.y);
                } else {
                  path.lineTo(point.x, point.y);
                }
                index = idx;
              }
              SnapDrawingView.Layer scaledLayer = SnapDrawingView.Layer.copy(layer, null, 0.0f, path,
                  Collections.toMutableList(scaled), 7);
              destLayers2.push(scaledLayer);
            } else {
              Iterable<SnapDrawingView.Shape> shapes = (Iterable) layer.shapes;
              ArrayList scaledShapes = new ArrayList<>(Iterables.collectionSizeOrDefault(shapes, 10));
              for (SnapDrawingView.Shape item : shapes) {
                SnapDrawingView.Shape scaledShape;
                if (item instanceof SnapDrawingView.Shape.RectShape) {
                  SnapDrawingView.Shape.RectShape r = (SnapDrawingView.Shape.RectShape) item;
                  scaledShape = new SnapDrawingView.Shape.RectShape(
                      r.left * scaleX,
                      r.top * scaleY,
                      r.right * scaleX,
                      r.bottom * scaleY
                  );
                } else if (item instanceof SnapDrawingView.Shape.CircleShape) {
                  SnapDrawingView.Shape.CircleShape circle = (SnapDrawingView.Shape.CircleShape) item;
                  scaledShape = new SnapDrawingView.Shape.CircleShape(
                      circle.cx * scaleX,
                      circle.cy * scaleY,
                      circle.radius * scaleBrushX
                  );
                } else {
                  throw new UnmatchedBranchException();
                }
                scaledShapes.add(scaledShape);
              }
              SnapDrawingView.Layer scaledLayer = SnapDrawingView.Layer.copy(layer,
                  Collections.toMutableList(scaledShapes), layer.brushSize * scaleBrushX,
                  null, null, 25);
              destLayers2.push(scaledLayer);
            }
          } else {
            break;
          }
        }
        while (!destLayers2.isEmpty()) {
          drawingView.undoneLayers.push((SnapDrawingView.Layer) destLayers2.pop());
        }
        drawingView.invalidate();
      }
      // Logged on every call that has a drawable, changed or not.
      String message = "setSnapImagePosition " + bitmapRect + " " + imageRect;
      String logTag = drawingView.tag;
      CrashReporter.LogTree logTree = CrashReporter.logTree;
      logTree.tag(logTag);
      logTree.log(message);
    }
  }

  /**
   * Only the first bitmap fills imgOriginal, which keeps showing the first image after later
   * edits.
   */
  public final void setImageBitmap(Bitmap bitmap) {
    DrawingPadBinding drawingPadBinding = binding;
    drawingPadBinding.imgMain.setImageBitmap(bitmap);
    if (needsInitialFit) {
      DrawingPadBinding drawingPadBinding2 = binding;
      drawingPadBinding2.imgOriginal.setImageBitmap(bitmap);
      needsInitialFit = false;
      DrawingPadBinding drawingPadBinding3 = binding;
      ImageView imgMain = drawingPadBinding3.imgMain;
      NullaryFunction rescale = () -> {
        rescaleOverlays(this);
        return Unit.INSTANCE;
      };
      // The 300 ms delay lets imgMain lay out the new bitmap before its rectangle is measured.
      ViewUtils.runDelayed(imgMain, 300L, rescale);
    } else {
      DrawingPadBinding drawingPadBinding4 = binding;
      SnapDrawingView drawingView = drawingPadBinding4.vIxveLio;
      // Later bitmaps keep the image rectangle and layers but drop the cached mask and the built
      // masks, so they are rebuilt against the new pixels.
      drawingView.cachedMask = null;
      drawingView.resetMasks();
      drawingView.invalidate();
    }
  }

  /**
   * The minimap starts hidden: at once if it is already laid out, otherwise after its first
   * layout, through a listener that removes itself.
   */
  public final void setMiniMapView(MiniMapImageView view) {
    miniMap = view;
    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
      view.setVisibility(GONE);
    } else {
      view.addOnLayoutChangeListener(new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
          v.removeOnLayoutChangeListener(this);
          view.setVisibility(GONE);
        }
      });
    }
  }

  public final void setOnBrushChange(NullaryFunction<Unit> listener) {
    onBrushChange = listener;
  }

  /**
   * Any mode change clears the down point, so a distance measured after it starts from (0, 0).
   */
  private final void setMode(Mode newMode) {
    mode = newMode;
    downX = 0.0f;
    downY = 0.0f;
  }

  public static enum Mode {
    NONE,
    TOUCH,
    DRAG,
    ZOOM
  }

  /**
   * With no drawn layers the callback runs at once, on the calling thread, with null. Otherwise an
   * ExportBitmapJob holding the overlay and the callback is handed on with the overlay's lifecycle
   * scope, and the callback comes later.
   */
  public final void exportBitmap(Function1<? super Bitmap, Unit> onFinish) {
    DrawingPadBinding drawingPadBinding = this.binding;
    SnapDrawingView drawingView = drawingPadBinding.vIxveLio;
    if (drawingView.drawnLayers.isEmpty()) {
      onFinish.invoke(null);
    } else {
      kotlinx.coroutines.h_2.g(ViewScopes.lifecycleScope(drawingView), null, 0,
          new ExportBitmapJob(drawingView, onFinish, null), 3);
    }
  }

  /** The drawn strokes' mask, as exportBitmap hands it on. */
  public final void requestMaskBitmap(Function1<? super Bitmap, Unit> onFinish) {
    exportBitmap(onFinish);
  }

  public final void submit(Function1<? super Bitmap, Unit> onFinish) {
    exportBitmap(onFinish);
  }

  /** The chosen tool tab's tool (RemoveObjectBinding.toolStateView). */
  public final void setTool(BottomToolsView.ToolMode toolMode) {
    setCurrentTool(toolMode);
  }

  /**
   * MANUAL while the brush is on; off, MANUAL gives way to AUTO, and a tool the tool tabs' listener
   * gave (setTool, which may run first) stays.
   */
  public final void enableBrushMode(boolean enabled) {
    if (enabled || currentTool == BottomToolsView.ToolMode.MANUAL) {
      setCurrentTool(enabled ? BottomToolsView.ToolMode.MANUAL : BottomToolsView.ToolMode.AUTO);
    }
  }

  /** true draws lassos, false brush strokes. */
  public final void setBrushMode(boolean lasso) {
    // Read on up to close lassos and pick the analytics event, and on move to choose the
    // magnifier's last argument.
    binding.vIxveLio.lassoMode = lasso;
  }

  /** Selects (or clears) every detected object that is not removed yet. */
  public final void selectAll(boolean checked) {
    SnapDrawingView drawingView = binding.vIxveLio;
    // Clearing first means that false leaves nothing selected; true selects every detected object
    // except removed ones.
    drawingView.selectedMaskIds.clear();
    if (checked) {
      for (DetectObjectModel obj : drawingView.detectedObjects.keySet()) {
        if (!drawingView.removedMaskIds.contains(obj.getRequiredMaskId())) {
          drawingView.selectedMaskIds.add(obj.getRequiredMaskId());
        }
      }
    }
    drawingView.invalidate();
  }

  /** Adds the mask ids to the selection, or takes them out. */
  public final void onItemSelected(List<String> ids, boolean checked) {
    SnapDrawingView drawingView = binding.vIxveLio;
    // Removing before adding keeps the ArrayList free of duplicates when an id was already
    // selected.
    drawingView.selectedMaskIds.removeAll(ids);
    if (checked) {
      drawingView.selectedMaskIds.addAll(ids);
    }
    drawingView.invalidate();
  }

  /** Clears the one-touch suggestions once they have all been removed. */
  public final void removeAllRemovedItem() {
    // Only the one-touch map is cleared; detectedObjects and the selections stay.
    binding.vIxveLio.oneTouchDetectedObjects.clear();
    binding.vIxveLio.invalidate();
  }

  /** Shows the one-touch suggestions again for another removal. */
  public final void retryRemoval() {
    setCurrentTool(BottomToolsView.ToolMode.ONE_TOUCH);
  }

  /** Zooms onto the box of the toggled object, back to the whole image when nothing is selected. */
  public final void selectAllZoomAnimation(String maskId) {
    SnapDrawingView drawingView = binding.vIxveLio;
    // When nothing is selected, the view animates back to 1x.
    if (drawingView.selectedMaskIds.isEmpty()) {
      zoomTo(1.0f, true);
      return;
    }
    for (Map.Entry<DetectObjectModel, RectF> entry : drawingView.detectedObjects.entrySet()) {
      if (entry.getKey().getRequiredMaskId().equals(maskId)) {
        RectF box = entry.getValue();
        // Half the zoom that would fit the box, clamped to 1–4; Math.max(1f, …) keeps an empty box
        // from dividing by zero. With a 1000×2000 view and a 100×400 box: min(10, 5) / 2 = 2.5.
        float zoom = Math.min(4.0f, Math.max(1.0f, Math.min(getWidth() / Math.max(1f, box.width()), getHeight() / Math.max(1f, box.height())) / 2));
        // Pan = view size / (2·zoom) − box center, which puts the center mid-screen. With width
        // 1000, zoom 2.5 and centerX 300: 200 − 300 = −100, and (300 − 100) · 2.5 = 500.
        moveTo(zoom, getWidth() / (2 * zoom) - box.centerX(), getHeight() / (2 * zoom) - box.centerY(), true);
        return;
      }
    }
  }
}
