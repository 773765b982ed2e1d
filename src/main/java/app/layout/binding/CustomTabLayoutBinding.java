/*
 * A binding for a tab layout whose root is itself a TextView.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ixvelio.app.remove.R;

public final class CustomTabLayoutBinding {
    public final TextView rootView;

    public CustomTabLayoutBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static CustomTabLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller decides where the view is
        // added; the root is then cast straight to TextView.
        View root = inflater.inflate(R.layout.custom_tab_layout, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new CustomTabLayoutBinding((TextView) root);
    }

}
