// Stand-in: play-services-fitness is not served by any registry here; this is its DataReadResult
// under its renamed name: C holds the buckets read.
package d8;

import com.google.android.gms.fitness.data.Bucket;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final List<Bucket> C;

    public b_2(List<Bucket> buckets) {
        this.C = buckets == null ? new ArrayList<>() : buckets;
    }
}
