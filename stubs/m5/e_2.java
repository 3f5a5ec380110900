// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (what a line
// chart offers, under the renamed name the code uses).
package m5;

/**
 * A chart with line data.
 */
public interface e_2 {
    /** The line data, or null. */
    j5.n_2 getLineData();

    /** The value-to-pixel mapping of a y axis. */
    chartutil.ValueTransformer d(i5.j_2.a_2 side);
}
