package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * The app's analytics event: a name and its parameters, logged to Firebase Analytics by j().
 * The session id and the id of the image or object, when given, go into the parameters.
 */
public class lf0 {
    private final String name;
    private final Bundle params = new Bundle();

    public lf0(String name) {
        this.name = name;
    }

    public lf0(String name, String sessionId) {
        this(name, sessionId, null);
    }

    public lf0(String name, String sessionId, Object id) {
        this.name = name;
        if (sessionId != null) put("session_id", sessionId);
        if (id != null) put("id", id);
    }

    public lf0(Bundle params, String name) {
        this.name = name;
        g(params);
    }

    /** Adds the given parameters. */
    public final void g(Bundle extra) {
        if (extra != null) params.putAll(extra);
    }

    /** Adds the given parameters: numbers stay numbers, anything else is logged as its text. */
    public final void g(Map<String, ?> extra) {
        for (Map.Entry<String, ?> entry : extra.entrySet()) put(entry.getKey(), entry.getValue());
    }

    private void put(String key, Object value) {
        if (value instanceof Integer || value instanceof Long) {
            params.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Number) {
            params.putDouble(key, ((Number) value).doubleValue());
        } else {
            params.putString(key, value == null ? null : value.toString());
        }
    }

    /** Logs the event. */
    public final void j() {
        FirebaseAnalytics.getInstance(il0.d()).logEvent(name, params);
    }
}
