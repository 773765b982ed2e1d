/*
 * Binds one detected-object row from an already inflated view. The bind method casts the root, and
 * then the find helper looks up each child by id. Any child that is missing stops binding with an
 * exception that names its id, so a bound row never has a null field.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixvelio.app.remove.R;

/**
 * One detected-object row (object_item_list).
 */
public final class ObjectItemListBinding {
    /**
     * Private, unlike the other fields; it is read only through getRoot.
     */
    private final LinearLayout rootView;

    public final ImageView imgCheck;

    public final ImageView imgThum;

    public final TextView tvRate;

    public final TextView tvRemoved;

    public final TextView tvTitle;

    public final View vDim;

    private ObjectItemListBinding(LinearLayout rootView, ImageView imgCheck, ImageView imgThum, TextView tvRate,
                                  TextView tvRemoved, TextView tvTitle, View vDim) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.imgThum = imgThum;
        this.tvRate = tvRate;
        this.tvRemoved = tvRemoved;
        this.tvTitle = tvTitle;
        this.vDim = vDim;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Finds the row's views; a missing one throws NullPointerException naming it. */
    public static ObjectItemListBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException first. The finds then run left to right, and the first missing id is
        // the one reported.
        return new ObjectItemListBinding((LinearLayout) rootView, find(rootView, R.id.imgCheck), find(rootView, R.id.imgThum),
                find(rootView, R.id.tvRate), find(rootView, R.id.tvRemoved), find(rootView, R.id.tvTitle), find(rootView, R.id.vDim));
    }

    /**
     * The cast to T is unchecked because of erasure. A view of the wrong type is not caught here;
     * it throws ClassCastException where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the package:type/entry form, so a missing tvRate yields a
            // message ending in :id/tvRate.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
