// Facebook SDK stand-in under an obfuscated name (not served): the fetched app settings; g whether automatic app-event
// logging is on for the app.
package com.facebook.internal;

public final class j_2 {
    public final boolean g;

    public j_2(boolean automaticLogging) {
        this.g = automaticLogging;
    }
}
