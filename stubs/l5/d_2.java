// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a highlighted
// value, under the renamed name the code uses).
package l5;

/**
 * Names a highlighted value: a and b are its x and y, c and d its pixel position, e the index of
 * the chart data it belongs to, f the index of its data set in the chart's list of sets, h the
 * y axis it is drawn against.
 */
public class d_2 {
    public float a;
    public float b = Float.NaN;
    public float c;
    public float d;
    public int e = -1;
    public int f;
    public i5.j_2.a_2 h;

    public d_2(float x, int dataSetIndex) {
        this.a = x;
        this.f = dataSetIndex;
    }

    public d_2(float x, float y, float xPx, float yPx, int dataSetIndex, i5.j_2.a_2 axis) {
        this.a = x;
        this.b = y;
        this.c = xPx;
        this.d = yPx;
        this.f = dataSetIndex;
        this.h = axis;
    }

    /** Whether both name the same value of the same set. */
    public boolean sameAs(d_2 other) {
        return other != null && other.f == f && other.a == a;
    }
}
