// Firebase stand-in: Crashlytics' proxy for the analytics connector that may come later (not served): the breadcrumb
// handlers waiting for it, and the breadcrumb source and event logger once it has come.
package crashanalytics;

import java.util.ArrayList;
import java.util.List;

import analyticsevents.BlockingEventLogger;
import analyticsevents.BreadcrumbSource;
import breadcrumbs.BreadcrumbHandler;

public final class AnalyticsDeferredProxy {
    public final List<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
    public BreadcrumbSource breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
