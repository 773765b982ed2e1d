// AdMob stand-in: the SDK's flags; b(context) loads them (nothing to load here), a(flag) reads one, H8 and I8 choose background initialization and loading (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ck_2 {
    public static final sj_2 H8 = new sj_2(Boolean.FALSE);
    public static final sj_2 I8 = new sj_2(Boolean.FALSE);

    public static void b(Context context) {
    }

    public Object a(sj_2 flag) {
        return flag.b;
    }
}
