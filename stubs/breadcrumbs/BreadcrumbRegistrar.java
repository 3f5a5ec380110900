// Stand-in for Crashlytics' breadcrumb source (breadcrumbs.BreadcrumbRegistrar), whose code is not
// in the project: it takes the handler that its breadcrumbs go to.
package breadcrumbs;

public interface BreadcrumbRegistrar {
    void setBreadcrumbReceiver(eb.a_2 receiver);
}
