package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** The analytics event under its readable names: setParams adds parameters, send logs it. */
public final class AnalyticsEvent extends lf0 {
    public AnalyticsEvent(String name) {
        super(name);
    }

    public AnalyticsEvent(String name, String sessionId) {
        super(name, sessionId);
    }

    public void setParams(Bundle more) {
        g(more);
    }

    public void send() {
        j();
    }
}
