package app.remove.listener;

import android.os.Bundle;

import com.google.android.gms.internal.ads.lf0;

/** The app's analytics facade: logs an event by name, with or without parameters. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name) {
        new lf0(name).j();
    }

    public static void log(String name) {
        logEvent(name);
    }

    public static void b(String name) {
        logEvent(name);
    }

    public static void b(String name, Bundle params) {
        new lf0(params, name).j();
    }

    /** The parameters of one key and value. */
    public static Bundle h(String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        return params;
    }
}
