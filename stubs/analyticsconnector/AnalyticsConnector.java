// Firebase stand-in: the analytics connector (not served; the Firebase runtime hands it in) under the names Crashlytics
// uses: EventConnector with logEvent (an event logged under an origin); registerListener is register, and gives null
// when the origin cannot be registered.
package analyticsconnector;

import android.os.Bundle;

import analytics.EventConnector;

public interface AnalyticsConnector extends EventConnector {
    void logEvent(String origin, String name, Bundle params);

    default Handle registerListener(String origin, Listener listener) {
        Registration registration = register(origin, listener);
        return registration == null ? null : registration::update;
    }

    interface Handle extends Registration {
    }

    /** Hears each analytics event logged on this device. */
    interface Listener extends EventConnector.Listener {
        void onEvent(String origin, String name, Bundle params);
    }
}
