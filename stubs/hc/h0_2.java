// Stand-in for in-app messaging's renamed InAppMessageStreamManager (hc.h0_2): the parts its
// campaign stream is built from.
package hc;

import java.util.concurrent.Executor;

public final class h0_2 {
    /** The campaign cache: a reads it, b stores a response. */
    public interface CampaignCache {
        th.i_2<Object> a();

        void b(Object response);
    }

    /** The impression store: b reads every impression. */
    public interface ImpressionStorage {
        th.i_2<Object> b();
    }

    /** The schedulers: a, the one the installation ids are observed on. */
    public static final class Schedulers {
        public final th.p_2 a;

        public Schedulers(th.p_2 io) {
            this.a = io;
        }
    }

    public final CampaignCache c;
    public final Schedulers f;
    public final ImpressionStorage g;
    public final d1_2 k;
    public final nc.d_2 m;
    public final Executor o;

    public h0_2(CampaignCache cache, Schedulers schedulers, ImpressionStorage impressions, d1_2 deviceHelper,
            nc.d_2 installations, Executor executor) {
        this.c = cache;
        this.f = schedulers;
        this.g = impressions;
        this.k = deviceHelper;
        this.m = installations;
        this.o = executor;
    }
}
