// Firebase stand-in under an obfuscated name: remote config's realtime HTTP client (not served); p its backoff minutes.
package com.google.firebase.remoteconfig.internal;

public final class d_2 {
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};

    private d_2() {}
}
