// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a line data
// set, under the renamed name the code uses).
package j5;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Values joined by a line; I draws a circle of radius E at each value, coloured by C, with a hole
 * when J is set.
 */
public class o_2 extends d_2 implements n5.e_2 {
    public List<Integer> C = new ArrayList<>();
    public float E = r5.f_2.d(4f);
    public boolean I = true;
    public boolean J = true;
    private float lineWidth = r5.f_2.d(1f);

    public o_2(String label, List<m_2> entries) {
        super(label, entries);
        C.add(Color.rgb(140, 234, 255));
    }

    /** Sets the line width in density-independent pixels (0.2 to 10). */
    public void r0(float width) {
        lineWidth = r5.f_2.d(Math.max(0.2f, Math.min(10f, width)));
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }
}
