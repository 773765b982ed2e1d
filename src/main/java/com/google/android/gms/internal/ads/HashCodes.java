package com.google.android.gms.internal.ads;

/** One hash-code step: {@code (hash + value.hashCode()) * multiplier}. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(Object value, int hash, int multiplier) {
        return tf2.b(value, hash, multiplier);
    }
}
