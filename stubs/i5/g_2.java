// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a limit line,
// under the renamed name the code uses).
package i5;

import android.graphics.Color;

/**
 * A line across the chart at one value of an axis: g is its width in pixels, h its colour.
 */
public class g_2 extends b_2 {
    public final float limit;
    public float g = r5.f_2.d(2f);
    public int h = Color.rgb(237, 91, 91);

    public g_2(float limit) {
        this.limit = limit;
    }
}
