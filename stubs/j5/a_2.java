// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (bar chart
// data, under the renamed name the code uses).
package j5;

/**
 * The bar data sets of a chart; bars are barWidth wide in x values.
 */
public class a_2 extends c_2 {
    public float barWidth = 0.85f;
}
