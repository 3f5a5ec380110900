// Stand-in for the event message of Google Play services measurement
// (com.google.android.gms.internal.measurement.j3_2), which no registry serves: one logged event
// as it is batched for upload, with its time and its encoded bytes.
package com.google.android.gms.internal.measurement;

public class j3_2 {
    private final long timestampMillis;
    private final byte[] encoded;

    public j3_2(long timestampMillis, byte[] encoded) {
        this.timestampMillis = timestampMillis;
        this.encoded = encoded;
    }

    /** The event's time, in milliseconds since the epoch. */
    public long u() {
        return timestampMillis;
    }

    /** The size of the encoded event in bytes. */
    public int l0() {
        return encoded.length;
    }
}
