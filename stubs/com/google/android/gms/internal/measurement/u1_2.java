// Stand-in for the measurement client's task that sets one user property
// (com.google.android.gms.internal.measurement.u1_2), which no registry serves.
package com.google.android.gms.internal.measurement;

/**
 * Sets a user property on the client when run; a null value clears it.
 */
public final class u1_2 implements Runnable {
    private final b2_2 client;
    private final String origin;
    private final String name;
    private final Object value;

    public u1_2(b2_2 client, String origin, String name, Object value, boolean onMainThread) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void run() {
        client.setUserProperty(origin, name, value);
    }
}
