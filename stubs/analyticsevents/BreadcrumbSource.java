// Firebase stand-in: Crashlytics' breadcrumb receiver (not served): each analytics event becomes a breadcrumb for the
// registered handler; events before one is registered are dropped.
package analyticsevents;

import android.os.Bundle;

import breadcrumbs.BreadcrumbHandler;

public final class BreadcrumbSource {
    public BreadcrumbHandler breadcrumbHandler;

    public void onEvent(String name, Bundle params) {
        BreadcrumbHandler handler = breadcrumbHandler;
        if (handler != null) {
            handler.handleBreadcrumb("$A$:" + name + (params == null ? "" : params.toString()));
        }
    }
}
