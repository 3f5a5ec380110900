// Stand-in for Crashlytics' renamed breadcrumb handler (eb.a_2): it takes one breadcrumb text.
package eb;

public interface a_2 {
    void onBreadcrumb(String breadcrumb);
}
