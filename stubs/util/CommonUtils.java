// Adapter: view-binding and Kotlin Result helpers under the names the sources use.
package util;

import android.view.View;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return ng.ViewBindings.findChildViewById(id, rootView);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
