// Stetho stand-in: the debug bridge to Chrome DevTools is not run here; initializing only marks it as started.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    public static volatile boolean initialized;

    private Stetho() {}

    public static void initializeWithDefaults(Context context) {
        initialized = true;
    }
}
