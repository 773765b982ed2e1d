// AdMob stand-in: one SDK flag with its default value.
package com.google.android.gms.internal.ads;

public final class sj_2 {
    public final Object b;

    public sj_2(Object defaultValue) {
        this.b = defaultValue;
    }
}
