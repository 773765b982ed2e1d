// AdMob stand-in: the SDK's log (a: the logger, b: an info line).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class g30 {
    public static final af_2 a = new af_2();

    private g30() {}

    public static void b(String message) {
        Log.i("Ads", message);
    }
}
