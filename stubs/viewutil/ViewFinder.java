// Adapter: view-binding's findChildViewById under the name the sources use.
package viewutil;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return ng.ViewBindings.findChildViewById(id, rootView);
    }
}
