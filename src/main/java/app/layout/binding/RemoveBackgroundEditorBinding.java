/*
 * Groups the background-removal editor's views, built only through bind because the constructor is
 * private. bind treats the given view as the FrameLayout root and gets each child through
 * Views.require. A missing child therefore throws, naming its id, instead of leaving a null field.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.removebg.customview.BrushImageView;

/**
 * Views of remove_background_editor_view. compareOverlay is imgOriginal: the original image,
 * shown over the edit while comparing.
 */
public final class RemoveBackgroundEditorBinding {
    public final FrameLayout root;
    public final BrushImageView brushImageView;
    public final View transparentBackground;
    public final ImageView blurBackground;
    public final ImageView imgOriginal;
    public final ImageView compareOverlay;

    private RemoveBackgroundEditorBinding(FrameLayout root, BrushImageView brushImageView, View transparentBackground,
            ImageView blurBackground, ImageView imgOriginal) {
        this.root = root;
        this.brushImageView = brushImageView;
        this.transparentBackground = transparentBackground;
        this.blurBackground = blurBackground;
        this.imgOriginal = imgOriginal;
        // Both fields come from one argument, so they are the same object. A change made through
        // compareOverlay, such as its visibility, also shows through imgOriginal.
        this.compareOverlay = imgOriginal;
    }

    public static RemoveBackgroundEditorBinding bind(View view) {
        // The lookups run in argument order, so the first missing child is the one reported. The
        // cast throws ClassCastException if the view passed is not a FrameLayout.
        return new RemoveBackgroundEditorBinding((FrameLayout) view,
                Views.require(view, R.id.brushImageView), Views.require(view, R.id.transparentBackground),
                Views.require(view, R.id.blurBackground), Views.require(view, R.id.imgOriginal));
    }
}
