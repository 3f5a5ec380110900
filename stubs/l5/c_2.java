// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the finder of
// the value nearest a touch on a combined chart, under the renamed name the code uses).
package l5;

/**
 * Finds the value nearest a touch among the line and bar data of a combined chart.
 */
public class c_2 extends b_2 {
    protected final m5.a_2 barChart;

    public c_2(m5.b_2 chart, m5.a_2 barChart) {
        super(chart);
        this.barChart = barChart;
    }
}
