// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (what a bar
// chart offers, under the renamed name the code uses).
package m5;

/**
 * A chart with bar data.
 */
public interface a_2 {
    /** The bar data, or null. */
    j5.a_2 getBarData();
}
