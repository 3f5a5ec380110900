// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the chart's
// description text, under the renamed name the code uses).
package i5;

/**
 * A short text drawn at the chart's lower right corner while shown (a).
 */
public class c_2 extends b_2 {
    public String text = "";
}
