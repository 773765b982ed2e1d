/*
 * Inflates one photo cell and binds its shaped image and its two selection frame views. The static
 * inflate method is the only way to build it.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.remove.R;

/** Views of photo_item_view: the photo and its two selection frames. */
public final class PhotoItemBinding {
    public final FrameLayout root;
    public final ShapeableImageView imageView;
    public final View selectedBg1;
    public final View selectedBg2;

    /**
     * The root must be a FrameLayout; each child is then found by id from it.
     */
    private PhotoItemBinding(View view) {
        this.root = (FrameLayout) view;
        this.imageView = Views.require(view, R.id.imageView);
        this.selectedBg1 = Views.require(view, R.id.selectedBg1);
        this.selectedBg2 = Views.require(view, R.id.selectedBg2);
    }

    public static PhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params from the parent
        // without attaching it yet.
        View view = inflater.inflate(R.layout.photo_item_view, parent, false);
        if (attachToParent) {
            // Attaches by hand only on request; with a null parent this throws
            // NullPointerException, so null needs attachToParent false.
            parent.addView(view);
        }
        return new PhotoItemBinding(view);
    }
}
