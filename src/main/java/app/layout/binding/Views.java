package app.layout.binding;

import android.view.View;

/** The lookup the hand-written bindings share: a view the layout must hold. */
final class Views {
    private Views() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id) {
        T view = (T) root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
