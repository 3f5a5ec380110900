// Stand-in for Firebase's renamed AnalyticsConnector (va.a_2): a registers a listener for an origin
// and returns its handle (a_3), or null when one is registered already.
package va;

public interface a_2 {
    interface a_3 {
    }

    /** A listener for analytics events. */
    interface b_2 {
    }

    a_3 a(String origin, b_2 listener);
}
