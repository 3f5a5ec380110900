// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the legend,
// under the renamed name the code uses).
package i5;

/**
 * The legend: when g is set it shows the entries f, otherwise one entry per data set. h and i
 * place it, l is the shape drawn beside each label, m its size and n the space before the label,
 * both in density-independent pixels.
 */
public class e_2 extends b_2 {
    public i5.f_2[] f = new i5.f_2[0];
    public boolean g;
    public d_2 h = d_2.LEFT;
    public f_2 i = f_2.BOTTOM;
    public c_2 l = c_2.SQUARE;
    public float m = 8f;
    public float n = 5f;

    /** The shape drawn beside a legend label. */
    public enum c_2 {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }

    /** Horizontal placement. */
    public enum d_2 {
        LEFT,
        CENTER,
        RIGHT
    }

    /** Vertical placement. */
    public enum f_2 {
        TOP,
        CENTER,
        BOTTOM
    }
}
