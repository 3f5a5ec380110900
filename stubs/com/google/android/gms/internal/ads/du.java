// Stand-in for a renamed shrinker-merged class (com.google.android.gms.internal.ads.du): the failure
// listener that the fitness manager adds to its read task (it logs the failure), and the filter that
// in-app messaging's stream only constructs.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class du implements x8.d_2 {
    public du() {
    }

    @Override
    public void l(Exception exception) {
        Log.w("du", "task failed", exception);
    }
}
