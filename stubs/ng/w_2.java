// Adapter: Kotlin runtime and view-binding helpers under an obfuscated name (g findChildViewById,
// w Result.throwOnFailure, d Result.createFailure).
package ng;

import android.view.View;

public class w_2 {
    protected w_2() {
    }

    public static <T extends View> T g(int id, View rootView) {
        return rootView.findViewById(id);
    }

    public static void w(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object d(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
