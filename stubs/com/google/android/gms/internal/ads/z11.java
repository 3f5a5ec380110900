// Stand-in for the ads SDK's signal collector (com.google.android.gms.internal.ads.z11), which no
// registry serves. Written from its caller AdTaskRunnable; M4 ends the collection with a message and a code.
package com.google.android.gms.internal.ads;

public abstract class z11 {
    public abstract void M4(String message, int code);
}
