// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the base of the
// chart's axes, under the renamed name the code uses).
package i5;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its range (D minimum, C maximum, E span; A and B tell that the minimum and maximum
 * were set by hand), the values it labels (k, l of them), and how it is drawn: f formats labels,
 * g and h are the colour and width of grid lines, i and j those of the axis line, u dashes the
 * grid, v holds the limit lines, r, s and t switch grid lines, the axis line and labels, w and x
 * draw limit lines and grid lines behind the data, o is the least step between labels when p is
 * set.
 */
public abstract class a_2 extends b_2 {
    public k5.d_2 f = new k5.d_2();
    public int g = Color.GRAY;
    public float h = 1f;
    public int i = Color.GRAY;
    public float j = 1f;
    public float[] k = new float[0];
    public int l;
    public float o = 1f;
    public boolean p;
    public boolean r = true;
    public boolean s = true;
    public boolean t = true;
    public DashPathEffect u;
    public List<g_2> v = new ArrayList<>();
    public boolean w;
    public boolean x = true;
    public boolean A;
    public boolean B;
    public float C;
    public float D;
    public float E;

    /** How many labels to aim for, and whether exactly that many. */
    public int labelCount = 6;
    public boolean forceLabels;

    /** Sets the axis maximum by hand. */
    public void f(float max) {
        B = true;
        C = max;
        E = Math.abs(C - D);
    }

    /** Sets the axis minimum by hand. */
    public void g(float min) {
        A = true;
        D = min;
        E = Math.abs(C - D);
    }

    /** Sets how many labels to aim for (2 to 25); force gives exactly that many. */
    public void h(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** Same as h. */
    public void setLabelCount(int count, boolean force) {
        h(count, force);
    }

    public k5.d_2 getValueFormatter() {
        return f;
    }

    public void setValueFormatter(k5.d_2 formatter) {
        f = formatter == null ? new k5.d_2() : formatter;
    }

    /** Takes the data's range, unless minimum or maximum were set by hand. */
    public void calculate(float dataMin, float dataMax) {
        float min = A ? D : dataMin;
        float max = B ? C : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        D = min;
        C = max;
        E = Math.abs(max - min);
    }

    /** The label of the n-th labelled value. */
    public String getFormattedLabel(int index) {
        return index < 0 || index >= k.length ? "" : f.a(k[index]);
    }

    /**
     * Works out the labelled values between min and max: a round step near the span divided by
     * the label count, not below o when p is set.
     */
    public void computeEntries(float min, float max) {
        float range = Math.abs(max - min);
        int count = labelCount;
        if (count == 0 || range <= 0f || Float.isInfinite(range)) {
            k = new float[0];
            l = 0;
            return;
        }
        if (forceLabels) {
            float step = range / (count - 1);
            k = new float[count];
            for (int n = 0; n < count; n++) {
                k[n] = min + step * n;
            }
            l = count;
            return;
        }
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = residual > 5 ? 10 * magnitude : residual > 2 ? 5 * magnitude
                : residual > 1 ? 2 * magnitude : magnitude;
        if (p && step < o) {
            step = o;
        }
        double first = Math.ceil(min / step) * step;
        List<Float> values = new ArrayList<>();
        for (double value = first; value <= max + step * 1e-6 && values.size() < 1000; value += step) {
            values.add((float) value);
        }
        k = new float[values.size()];
        for (int n = 0; n < k.length; n++) {
            k[n] = values.get(n);
        }
        l = k.length;
    }
}
