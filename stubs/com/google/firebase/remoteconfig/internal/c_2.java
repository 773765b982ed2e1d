// Firebase stand-in under an obfuscated name: remote config's metadata client (not served): a its preferences (the
// last fetch status and time), b the lock its writers hold.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class c_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public c_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
