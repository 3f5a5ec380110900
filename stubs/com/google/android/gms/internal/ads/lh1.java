// Stand-in for the ads SDK's timing listener (com.google.android.gms.internal.ads.lh1), which no
// registry serves: e is told a step's code and start time when it succeeds, i when it fails.
package com.google.android.gms.internal.ads;

public interface lh1 {
    void e(int code, long startMillis);

    void i(int code, long startMillis, String message);
}
