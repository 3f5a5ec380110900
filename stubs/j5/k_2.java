// Stand-in: part of the replacement for MPAndroidChart, which no registry serves (the data of a
// combined chart, under the renamed name the code uses).
package j5;

import java.util.ArrayList;
import java.util.List;

/**
 * Line data (j) and bar data (k) drawn on one chart. Its data set list i holds the sets of both,
 * bars first, once b() has run.
 */
public class k_2 extends c_2 {
    public n_2 j;
    public a_2 k;

    /** The line and bar data that are set, bars first. */
    public List<c_2> j() {
        List<c_2> all = new ArrayList<>();
        if (k != null) {
            all.add(k);
        }
        if (j != null) {
            all.add(j);
        }
        return all;
    }

    @Override
    public void b() {
        i = new ArrayList<>();
        for (c_2 data : j()) {
            i.addAll(data.i);
        }
        super.b();
    }
}
