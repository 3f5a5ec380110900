// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (a bar data
// set, under the renamed name the code uses).
package j5;

import java.util.List;

/**
 * Values drawn as bars.
 */
public class b_2 extends d_2 {
    public b_2(String label, List<m_2> entries) {
        super(label, entries);
    }
}
