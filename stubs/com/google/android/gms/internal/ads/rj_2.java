// Adapter: coil's singleton ImageLoader under an obfuscated name; b is Coil.imageLoader, k the unit of
// delays given in milliseconds.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import coil.Coil;

public final class rj_2 {
    public static final TimeUnit k = TimeUnit.MILLISECONDS;

    private rj_2() {
    }

    public static m4.f_2 b(Context context) {
        return new m4.f_2(Coil.imageLoader(context));
    }
}
