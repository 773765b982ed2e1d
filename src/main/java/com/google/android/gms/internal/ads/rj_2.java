package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import coil.Coil;
import coil.ImageLoader;

/** Coil's shared image loader, and the unit of delays given in milliseconds. */
public final class rj_2 {
    public static final TimeUnit k = TimeUnit.MILLISECONDS;

    private rj_2() {
    }

    /** {@code context.imageLoader}. */
    public static ImageLoader b(Context context) {
        return Coil.imageLoader(context);
    }
}
