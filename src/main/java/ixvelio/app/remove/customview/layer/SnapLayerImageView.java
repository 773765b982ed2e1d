package ixvelio.app.remove.customview.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.layer.touch.ImageTransformSync;
import app.layer.touch.LayerEmptyCallback;
import app.layer.touch.LayerGestureListener;
import app.layer.touch.LayerTouchListener;
import app.layer.touch.ObjectInfo;
import app.layer.touch.ViewClickListener;

import ixvelio.app.remove.R;

/**
 * An image layer the user drags, pinches, scales (corner handle) and rotates (other handle) over a
 * background. The gestures move a frame, and the image follows the frame's transform; a tap shows
 * the handles' overlay.
 */
public final class SnapLayerImageView extends FrameLayout {
    public static final int DEFAULT_ID = 0;

    /** Told about the layer's gestures. */
    public interface Listener {
        void onTouchStart(SnapLayerImageView view);

        void onTouchMove(SnapLayerImageView view);

        void onTouchComplete();

        /** A gesture on the layer ended. */
        default void onLayerCleared() {
            onTouchComplete();
        }

        default void onLayerLongPressed(SnapLayerImageView view) {
            onTouchStart(view);
        }

        default void onLayerTapped(SnapLayerImageView view) {
            onTouchStart(view);
        }
    }

    /** The layer's views (snap_layer_image_view). */
    public static final class Binding {
        public final ImageView image;
        public final FrameLayout frame;
        public final View overlay;
        public final ImageView rotateHandle;
        public final ImageView scaleHandle;

        Binding(View root) {
            image = root.findViewById(R.id.layerImage);
            frame = root.findViewById(R.id.layerFrame);
            overlay = root.findViewById(R.id.layerOverlay);
            rotateHandle = root.findViewById(R.id.layerRotateHandle);
            scaleHandle = root.findViewById(R.id.layerScaleHandle);
        }
    }

    public final Binding binding;

    public final View overlayView;

    private Listener listener;

    public SnapLayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.snap_layer_image_view, this);
        binding = new Binding(this);
        overlayView = binding.overlay;
        binding.image.setOnClickListener(new ViewClickListener(this, 0));
        binding.frame.setOnTouchListener(new LayerTouchListener(context, new LayerGestureListener(this), binding.rotateHandle,
                binding.scaleHandle, new LayerEmptyCallback(this), new ImageTransformSync(this)));
    }

    public ImageView getImageView() {
        return binding.image;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The image's current place, as the gestures left it. */
    public ObjectInfo getTransformInfo() {
        ImageView image = binding.image;
        return new ObjectInfo(image.getTranslationX(), image.getTranslationY(), image.getWidth(), image.getHeight(),
                image.getScaleX(), image.getRotation());
    }

    /** Puts the frame and the image where info says. */
    public void setTransformInfo(ObjectInfo info) {
        for (View view : new View[]{binding.frame, binding.image}) {
            view.setTranslationX(info.x);
            view.setTranslationY(info.y);
            view.setScaleX(info.scale);
            view.setScaleY(info.scale);
            view.setRotation(info.rotation);
        }
    }
}
