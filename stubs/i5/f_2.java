// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (an entry of the
// legend, under the renamed name the code uses).
package i5;

/**
 * One legend line: a coloured form and its label.
 */
public class f_2 {
    public String label;
    public int formColor;

    public f_2() {
    }

    public f_2(String label, int formColor) {
        this.label = label;
        this.formColor = formColor;
    }
}
