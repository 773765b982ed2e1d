package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** The analytics event under its readable name: setParams adds parameters, send and log log it. */
public final class AnalyticsEvent extends lf0 {
    public AnalyticsEvent(String name) {
        super(name);
    }

    public AnalyticsEvent(String name, String sessionId) {
        super(name, sessionId);
    }

    public void setParams(Bundle extra) {
        g(extra);
    }

    public void send() {
        j();
    }

    public void log() {
        j();
    }
}
