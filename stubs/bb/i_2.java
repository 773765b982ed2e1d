// Play Billing stand-in: the billing library's helper (a: the number of processors, f: writes a verbose log line).
package bb;

import android.util.Log;

public final class i_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    private i_2() {}

    public static void f(String tag, String message) {
        Log.v(tag, message);
    }
}
