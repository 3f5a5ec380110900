// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the y axis,
// under the renamed name one caller uses).
package chartaxis;

/**
 * Names the side of a y axis.
 */
public final class ValueAxis {
    private ValueAxis() {
    }

    /** The side of the chart an axis sits on. */
    public enum Side {
        LEFT,
        RIGHT
    }
}
