// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a float point,
// under the renamed name the code uses).
package r5;

/**
 * A point or offset in pixels: B is x, C is y.
 */
public class c_2 {
    public float B;
    public float C;

    public c_2() {
    }

    public c_2(float x, float y) {
        this.B = x;
        this.C = y;
    }
}
