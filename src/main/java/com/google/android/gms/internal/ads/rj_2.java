package com.google.android.gms.internal.ads;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/** Coil's shared image loader. */
public final class rj_2 {
    private rj_2() {}

    public static ImageLoader b(Context context) {
        return Coil.imageLoader(context);
    }
}
