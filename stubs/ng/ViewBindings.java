// Adapter: view-binding and Kotlin Result helpers under the names the sources use.
package ng;

import android.view.View;

public final class ViewBindings extends w_2 {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return g(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return g(id, rootView);
    }

    public static void throwOnFailure(Object result) {
        w(result);
    }
}
