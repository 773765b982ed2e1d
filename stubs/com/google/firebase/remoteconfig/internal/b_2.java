// Firebase stand-in under obfuscated names: remote config's fetch handler (not served); only its fetch response (a_2)
// is named, which a fetch's continuation hands on.
package com.google.firebase.remoteconfig.internal;

public final class b_2 {
    private b_2() {
    }

    public static final class a_2 {
    }
}
