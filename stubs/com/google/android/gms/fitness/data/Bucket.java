// Stand-in: play-services-fitness is not served by any registry here; this is one of its data
// classes, with the members the code calls: one time bucket of a read, E its data sets.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class Bucket {
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final List<DataSet> E;

    public Bucket(long startTimeMillis, long endTimeMillis, List<DataSet> dataSets) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.E = dataSets == null ? new ArrayList<>() : dataSets;
    }
}
