// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the source of
// the fill edge of a line, under the renamed name the code uses).
package k5;

/**
 * Gives the y value down to which the area under a line is filled.
 */
public interface c_2 {
    float a(n5.e_2 dataSet, m5.e_2 dataProvider);
}
