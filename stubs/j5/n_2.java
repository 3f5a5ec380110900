// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (line chart
// data, under the renamed name the code uses).
package j5;

/**
 * The line data sets of a chart.
 */
public class n_2 extends c_2 {
}
