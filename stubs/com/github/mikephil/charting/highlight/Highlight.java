// Stand-in: part of the replacement for MPAndroidChart, which no registry serves.
package com.github.mikephil.charting.highlight;

/**
 * A highlighted value.
 */
public class Highlight extends l5.d_2 {
    public Highlight(float x, int dataSetIndex) {
        super(x, dataSetIndex);
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex,
            i5.j_2.a_2 axis) {
        super(x, y, xPx, yPx, dataSetIndex, axis);
    }

    /** Unchecked exception with no fields; only the implicit default constructor exists. */
    public static class IOException extends RuntimeException {
    }
}
