// Stand-in for a renamed Play services internal (l7.n_2) whose a(context) the fitness manager only
// synchronizes on before building its client: one lock object per process.
package l7;

import android.content.Context;

public final class n_2 {
    private static final Object LOCK = new Object();

    private n_2() {
    }

    public static Object a(Context context) {
        return LOCK;
    }
}
