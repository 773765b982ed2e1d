// Firebase stand-in: Crashlytics' analytics listener (not served): events of its own "clx" origin go to the event
// logger, all others to the breadcrumb source; either may be unset.
package crashanalytics;

import android.os.Bundle;

import analyticsconnector.AnalyticsConnector;
import analyticsevents.BlockingEventLogger;
import analyticsevents.BreadcrumbSource;

public final class CrashAnalyticsListener implements AnalyticsConnector.Listener {
    public BreadcrumbSource breadcrumbSource;
    public BlockingEventLogger eventLogger;

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        if ("clx".equals(origin)) {
            if (eventLogger != null) {
                eventLogger.onEvent(name, params);
            }
        } else if (breadcrumbSource != null) {
            breadcrumbSource.onEvent(name, params);
        }
    }
}
