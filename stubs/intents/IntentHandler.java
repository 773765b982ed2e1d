// Firebase stand-in: cloud messaging's intent service (not served): no message reaches this device, so an intent
// handed to it is dropped.
package intents;

import android.content.Intent;

public final class IntentHandler {
    public static void handleIntent(Intent intent) {
    }
}
