// Adapter: coil's singleton ImageLoader under an obfuscated name; b is Coil.imageLoader.
package com.google.android.gms.internal.ads;

import android.content.Context;

import coil.Coil;

public final class rj_2 {
    private rj_2() {
    }

    public static m4.f_2 b(Context context) {
        return new m4.f_2(Coil.imageLoader(context));
    }
}
