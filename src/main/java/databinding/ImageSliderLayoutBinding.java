/*
 * Inflates the before/after slider layout, adds it to a parent when asked, and looks up ten views
 * into public fields. Each lookup goes through ObjectItemListBinding.find. The result is cast to
 * the field's type at assignment, so a view of another type in the layout throws
 * ClassCastException there.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import app.layout.binding.ObjectItemListBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.UnSeekableSeekBar;

import com.otaliastudios.zoom.ZoomLayout;

/**
 * The before/after slider's views (image_slider_layout).
 */
public final class ImageSliderLayoutBinding {
    /**
     * Kept private; callers reach it through getRoot.
     */
    private final View rootView;
    public final ZoomLayout zoomLayout;
    public final ImageView afterPlaceholder;
    public final FrameLayout flBefore;
    public final ImageView beforeImageViewId;
    public final FrameLayout flAfter;
    public final ImageView afterImageViewId;
    public final UnSeekableSeekBar seekbar;
    public final View seekbarDivider;
    public final View viewThumb;
    public final Group groupSlider;

    private ImageSliderLayoutBinding(View root) {
        rootView = root;
        zoomLayout = ObjectItemListBinding.find(root, R.id.zoomLayout);
        afterPlaceholder = ObjectItemListBinding.find(root, R.id.afterPlaceholder);
        flBefore = ObjectItemListBinding.find(root, R.id.flBefore);
        beforeImageViewId = ObjectItemListBinding.find(root, R.id.beforeImageViewId);
        flAfter = ObjectItemListBinding.find(root, R.id.flAfter);
        afterImageViewId = ObjectItemListBinding.find(root, R.id.afterImageViewId);
        seekbar = ObjectItemListBinding.find(root, R.id.seekbar);
        seekbarDivider = ObjectItemListBinding.find(root, R.id.seekbarDivider);
        viewThumb = ObjectItemListBinding.find(root, R.id.viewThumb);
        groupSlider = ObjectItemListBinding.find(root, R.id.groupSlider);
    }

    public View getRoot() {
        return rootView;
    }

    public static ImageSliderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attach false even when a parent is given, so the parent only supplies layout
        // params and the view is added by hand below.
        View root = inflater.inflate(R.layout.image_slider_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the root's own subtree, whether or not it was attached.
        return new ImageSliderLayoutBinding(root);
    }
}
