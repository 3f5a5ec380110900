// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the x axis,
// under the renamed name the code uses).
package i5;

/**
 * The horizontal axis; H is where its labels go.
 */
public class i_2 extends a_2 {
    public a_2 H = a_2.TOP;

    public i_2() {
        c = r5.f_2.d(4f);
    }

    /** Where the x axis labels go. */
    public enum a_2 {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }
}
