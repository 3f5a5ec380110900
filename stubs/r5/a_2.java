// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a double point,
// under the renamed name the code uses).
package r5;

/**
 * A point in pixels with double precision: B is x, C is y.
 */
public class a_2 {
    public double B;
    public double C;

    public a_2(double x, double y) {
        this.B = x;
        this.C = y;
    }
}
