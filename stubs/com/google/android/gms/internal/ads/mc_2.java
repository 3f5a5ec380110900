// Stand-in for the ads SDK's flag-initialisation task (com.google.android.gms.internal.ads.mc_2), which no
// registry serves. Written from its caller AdTaskRunnable; a is the context the flags are read for.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class mc_2 {
    public final Context a;

    public mc_2(Context context) {
        this.a = context;
    }
}
