// AdMob stand-in: MobileAds' initializer; d(context) initializes at once and tells every queued t9.c_2 listener.
package v9;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class s2_2 {
    private static s2_2 instance;

    public final Object a = new Object();
    public final ArrayList<t9.c_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public MobileAdsClient f;

    private final t9.b_2 status = new t9.b_2() {};

    public static synchronized s2_2 b() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    /** The initialization status. */
    public t9.b_2 a() {
        return status;
    }

    /** Makes the client that initialization talks to. */
    public void e(Context context) {
        if (f == null) {
            f = new MobileAdsClient();
        }
    }

    /** Initializes: marks the SDK ready and answers every listener queued meanwhile. */
    public void d(Context context) {
        List<t9.c_2> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (t9.c_2 listener : listeners) {
            listener.a(status);
        }
    }
}
