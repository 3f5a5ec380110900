// Stand-in for Crashlytics' renamed breadcrumb handler (eb.a_2).
package eb;

public interface a_2 {
}
