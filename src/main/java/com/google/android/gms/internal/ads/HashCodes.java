package com.google.android.gms.internal.ads;

/** A step of generated hashCode methods. */
public final class HashCodes {
    private HashCodes() {}

    /** (hash + the value's hash code, 0 for null) * multiplier. */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
