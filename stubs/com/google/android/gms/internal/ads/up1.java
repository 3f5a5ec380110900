// Stand-in for an ads SDK's renamed listener (com.google.android.gms.internal.ads.up1), which no
// registry serves: i is told of an event with its text, code, extra text and flag.
package com.google.android.gms.internal.ads;

public interface up1 {
    void i(String text, int code, String extra, boolean flag);
}
