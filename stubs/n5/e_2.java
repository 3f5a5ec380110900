// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a line data
// set, under the renamed name the code uses).
package n5;

/**
 * A data set drawn as a line.
 */
public interface e_2 extends a_2 {
    float getLineWidth();
}
