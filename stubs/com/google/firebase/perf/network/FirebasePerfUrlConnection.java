// Stand-in: Firebase Performance is not served by any registry here, and its backend can't be
// reached, so connections are not measured.
package com.google.firebase.perf.network;

import java.net.URLConnection;

/**
 * Wraps URL connections for network timing; here the connection is handed back as it is.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** The connection to use in place of the given one: the same connection. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
