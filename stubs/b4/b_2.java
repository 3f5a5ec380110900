// Stand-in for Crashlytics' renamed current-time provider (b4.b_2): a gives the time in
// milliseconds.
package b4;

public interface b_2 {
    long a();
}
