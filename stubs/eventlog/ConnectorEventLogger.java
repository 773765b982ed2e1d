// Firebase stand-in: Crashlytics' event logger (not served): logs its events through the analytics connector under the
// "clx" origin.
package eventlog;

import android.os.Bundle;

import analyticsconnector.AnalyticsConnector;

public final class ConnectorEventLogger {
    private final AnalyticsConnector connector;

    public ConnectorEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    public void logEvent(String name, Bundle params) {
        connector.logEvent("clx", name, params);
    }
}
