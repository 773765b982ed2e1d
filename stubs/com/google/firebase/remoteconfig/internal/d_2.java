// Firebase stand-in under an obfuscated name: remote config's realtime HTTP client (not served); p its backoff minutes (the fetch handler's, b_2.j).
package com.google.firebase.remoteconfig.internal;

public final class d_2 {
    public static final int[] p = b_2.j;

    private d_2() {}
}
