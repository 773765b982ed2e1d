// Play Billing stand-in: the billing library's helper under its readable names (DEFAULT_VALUE: the number of processors; reads a service answer's code and message).
package billingsupport;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    public static final int DEFAULT_VALUE = Runtime.getRuntime().availableProcessors();

    private BillingHelper() {}

    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Integer) return (Integer) code;
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) return "";
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
