/*
 * Holds the ConstraintLayout at the root of a layout, set once in the constructor.
 */
package app.layout.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootLayoutBinding {
    public final ConstraintLayout rootView;

    public RootLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

}
