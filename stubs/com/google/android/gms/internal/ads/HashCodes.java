// Merged static hash helper (one step of a 31-based field hash), named from PictureFrame's call.
package com.google.android.gms.internal.ads;

public final class HashCodes {
    private HashCodes() {}

    /** Adds value's hash to the running hash, then multiplies by the given factor. */
    public static int mix(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
