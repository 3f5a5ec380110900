// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (its utilities,
// under the renamed name the code uses).
package r5;

import android.content.res.Resources;

/**
 * Unit helpers of the chart library.
 */
public final class f_2 {
    private f_2() {
    }

    /** Converts density-independent pixels to pixels on this device. */
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
