// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the base of the
// chart's components, under the renamed name the code uses).
package i5;

import android.graphics.Color;

/**
 * A part of the chart that can be shown or hidden: a tells whether it is shown, b and c are its
 * x and y offsets in pixels, e the colour of its text.
 */
public abstract class b_2 {
    public boolean a = true;
    public float b = r5.f_2.d(5f);
    public float c = r5.f_2.d(5f);
    public int e = Color.BLACK;
    public float textSize = r5.f_2.d(10f);

    /** Shows the component. */
    public void a() {
        a = true;
    }
}
