// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (what a
// combined chart offers its highlighter, under the renamed name the code uses).
package m5;

/**
 * A chart with combined line and bar data.
 */
public interface b_2 extends a_2, e_2 {
    /** The chart's data, or null. */
    j5.k_2 getCombinedData();

    /** The greatest distance in pixels from a touch to a value that still selects it. */
    float getMaxHighlightDistance();
}
