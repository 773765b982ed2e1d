/*
 * Inflates the minimap layout straight into a parent and binds its card and magnifier. Because the
 * layout's views are added to the parent, the parent itself becomes the binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.layout.binding.ObjectItemListBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.MagnifierView;

/**
 * The minimap's card and magnifier (minimap_view), merged into the given parent.
 */
public final class MinimapViewBinding {
    private final ViewGroup rootView;

    public final CardView magnifierCardView;

    public final MagnifierView magnifierView;

    private MinimapViewBinding(ViewGroup rootView, CardView magnifierCardView, MagnifierView magnifierView) {
        this.rootView = rootView;
        this.magnifierCardView = magnifierCardView;
        this.magnifierView = magnifierView;
    }

    public ViewGroup getRoot() {
        return rootView;
    }

    public static MinimapViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches to parent, so parent must not be null. The lookups
        // below then search the whole parent, not only the views just inflated.
        inflater.inflate(R.layout.minimap_view, parent);
        return new MinimapViewBinding(parent, ObjectItemListBinding.find(parent, R.id.magnifierCardView),
                ObjectItemListBinding.find(parent, R.id.magnifierView));
    }
}
