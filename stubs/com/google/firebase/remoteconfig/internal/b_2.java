// Firebase stand-in under obfuscated names: remote config's fetch handler (not served): g its metadata client, j the
// backoff minutes; its fetch response (a_2) is what a fetch's continuation hands on.
package com.google.firebase.remoteconfig.internal;

public final class b_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final c_2 g;

    public b_2(c_2 metadata) {
        this.g = metadata;
    }

    public static final class a_2 {
    }
}
