package com.google.android.gms.internal.ads;

import android.os.Bundle;

import analytics.AnalyticsProvider;

/**
 * One analytics event: a name and its parameters (the editing session, the image, the mask, or
 * any bundle); j() logs it to Analytics.
 */
public class lf0 {
    public final String name;
    public final Bundle params = new Bundle();

    public lf0(String name) {
        this.name = name;
    }

    public lf0(String name, String sessionId) {
        this(name);
        if (sessionId != null) params.putString("session_id", sessionId);
    }

    public lf0(String name, String sessionId, String imageId) {
        this(name, sessionId);
        if (imageId != null) params.putString("image_id", imageId);
    }

    public lf0(String name, String sessionId, int maskId) {
        this(name, sessionId);
        params.putInt("mask_id", maskId);
    }

    public lf0(Bundle params, String name) {
        this(name);
        g(params);
    }

    /** Adds these parameters. */
    public void g(Bundle more) {
        if (more != null) params.putAll(more);
    }

    /** Logs the event. */
    public void j() {
        AnalyticsProvider.get().logEvent(name, params);
    }
}
