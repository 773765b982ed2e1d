// Firebase stand-in: Crashlytics' breadcrumb handler (not served): keeps one breadcrumb for the next crash report.
package breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
