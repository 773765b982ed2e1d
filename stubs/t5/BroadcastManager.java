// Play Billing stand-in: holds the client's purchases-updated receiver (a: context, b: receiver); a() unregisters it.
package t5;

import android.content.Context;

public final class BroadcastManager {
    public final Context a;
    public final i0_2 b;

    public BroadcastManager(Context context, p listener) {
        this.a = context;
        this.b = new i0_2(this, listener);
    }

    public void a() {
        if (b.b) {
            a.unregisterReceiver(b);
            b.b = false;
        }
    }
}
