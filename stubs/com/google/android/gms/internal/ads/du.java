// Stand-in for a renamed failure listener (com.google.android.gms.internal.ads.du) that the fitness
// manager adds to its read task: it logs the failure.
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
