// AdMob stand-in: the SDK's fixed switches (a, b: background initialization, c: background loading), all off, so work runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class ll_2 {
    public static final ll_2 a = new ll_2();
    public static final ll_2 b = new ll_2();
    public static final ll_2 c = new ll_2();

    public Object d() {
        return Boolean.FALSE;
    }
}
