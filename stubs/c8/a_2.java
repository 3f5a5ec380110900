// Stand-in: play-services-fitness is not served by any registry here; this is its data read request
// (DataReadRequest) under its renamed name, with the builder members the code calls.
package c8;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

/** A read of the aggregated types between start and end (epoch ms), bucketed by time. */
public final class a_2 {
    public final List<DataType> aggregatedTypes;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final int bucketType;
    public final long bucketDurationMillis;

    a_2(a_3 builder) {
        this.aggregatedTypes = new ArrayList<>(builder.types);
        this.startTimeMillis = builder.e;
        this.endTimeMillis = builder.f;
        this.bucketType = builder.i;
        this.bucketDurationMillis = builder.j;
    }

    /** The request builder: e and f are the start and end, i the bucket type, j the bucket length. */
    public static final class a_3 {
        final List<DataType> types = new ArrayList<>();
        public long e;
        public long f;
        public int i;
        public long j;

        /** Asks for type aggregated. */
        public a_3 a(DataType type) {
            types.add(type);
            return this;
        }

        public a_2 b() {
            return new a_2(this);
        }
    }
}
