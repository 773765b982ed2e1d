package ixvelio.app.remove.customview.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.layer.touch.ImageTransformSync;
import app.layer.touch.LayerEmptyCallback;
import app.layer.touch.LayerGestureListener;
import app.layer.touch.LayerTouchListener;
import app.layer.touch.ObjectInfo;
import ixvelio.app.remove.R;

/**
 * A movable layer: an image that one finger drags and two fingers scale and rotate, with a frame
 * (overlayView) shown once it is tapped. The listener hears each touch and each gesture.
 */
public class SnapLayerImageView extends FrameLayout {
    /** What the layer reports; each member is optional. */
    public interface Listener {
        default void onTouchStart(SnapLayerImageView view) {
        }

        default void onTouchMove(SnapLayerImageView view) {
        }

        default void onTouchComplete() {
        }

        default void onLayerCleared() {
        }

        default void onLayerLongPressed(SnapLayerImageView view) {
        }

        default void onLayerTapped(SnapLayerImageView view) {
        }
    }

    /** The layer's image. */
    public static final class Binding {
        public final ImageView image;

        Binding(ImageView image) {
            this.image = image;
        }
    }

    public final Binding binding;
    public final ImageView imageView;
    public final ImageView overlayView;
    private Listener listener;

    public SnapLayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        overlayView = new ImageView(context);
        overlayView.setBackgroundResource(R.drawable.bg_selected_frame);
        overlayView.setVisibility(GONE);
        binding = new Binding(imageView);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnTouchListener(new LayerTouchListener(context, new LayerGestureListener(this), imageView, overlayView,
                new LayerEmptyCallback(this), new ImageTransformSync(this)));
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (listener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onTouchStart(this);
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onTouchMove(this);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.onTouchComplete();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** The image's place, size, scale and rotation. */
    public ObjectInfo getTransformInfo() {
        return new ObjectInfo(imageView.getTranslationX(), imageView.getTranslationY(), Math.max(1, getWidth()),
                Math.max(1, getHeight()), imageView.getScaleX(), imageView.getRotation());
    }

    /** Puts the image back where the info says (a view of another size is scaled to this one). */
    public void setTransformInfo(ObjectInfo info) {
        float widthRatio = getWidth() > 0 ? getWidth() / info.getViewWidth() : 1f;
        float heightRatio = getHeight() > 0 ? getHeight() / info.getViewHeight() : 1f;
        imageView.setTranslationX(info.getX() * widthRatio);
        imageView.setTranslationY(info.getY() * heightRatio);
        imageView.setScaleX(info.getScale());
        imageView.setScaleY(info.getScale());
        imageView.setRotation(info.getRotation());
    }
}
