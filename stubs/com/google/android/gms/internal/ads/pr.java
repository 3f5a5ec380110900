// Stand-in for the ads SDK's page loader (com.google.android.gms.internal.ads.pr), which no
// registry serves. Written from its caller AdTaskRunnable; c starts its work.
package com.google.android.gms.internal.ads;

public abstract class pr {
    public abstract void c();
}
