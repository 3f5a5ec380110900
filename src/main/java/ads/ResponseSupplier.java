/*
 * Supplies an AdSignalResult on each call to b(). Each result pairs the shared value in p20.a with
 * a fresh result pulled from the ht0 source given at construction.
 */
package ads;

import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.h82;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.p20;
import com.google.android.gms.internal.ads.q82;
import com.google.android.gms.internal.ads.u90;
import util.CommonUtils;

public final class ResponseSupplier implements h82 {
    public final q82 sharedProvider;
    public final q82 sourceProvider;

    public ResponseSupplier(ht0 source) {
        u90 provider = CommonUtils.SHARED_PROVIDER;
        this.sharedProvider = provider;
        // The source is stored as q82 but cast back to ht0 in b(), so only an ht0 may be held
        // here.
        this.sourceProvider = source;
    }

    @Override
    public final Object b() {
        n20 shared = p20.a;
        androidx.activity.r_2.d0(shared);
        gt0 signals = ((ht0) this.sourceProvider).b();
        return new AdSignalResult(shared, signals);
    }
}
