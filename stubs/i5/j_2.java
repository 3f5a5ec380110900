// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a y axis, under
// the renamed name the code uses).
package i5;

/**
 * A vertical axis on one side of the chart. M tells whether its labels are inside or outside the
 * content, G whether the top label is drawn, H whether a line is drawn at zero.
 */
public class j_2 extends i5.a_2 {
    public final a_2 side;
    public b_2 M = b_2.OUTSIDE_CHART;
    public boolean G = true;
    public boolean H;

    public j_2(a_2 side) {
        this.side = side;
        b = 0f;
    }

    /** The side of the chart an axis sits on; data sets name the axis they are drawn against. */
    public enum a_2 {
        LEFT,
        RIGHT
    }

    /** Where the labels of a y axis go. */
    public enum b_2 {
        OUTSIDE_CHART,
        INSIDE_CHART
    }
}
