// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (what every
// data set offers, under the renamed name the code uses).
package n5;

import java.util.List;

/**
 * A named list of values drawn against one y axis.
 */
public interface a_2 {
    /** The label. */
    String q();

    /** The values, in order of x. */
    List<j5.m_2> getEntries();

    /** The y axis the values are drawn against. */
    i5.j_2.a_2 getAxisDependency();

    /** Whether values of this set can be highlighted. */
    boolean isHighlightEnabled();

    /** The main colour. */
    int getColor();
}
