// Stand-in for in-app messaging's renamed CampaignCacheClient: the clock and the application whose
// files hold the campaign cache.
package fiam;

import android.app.Application;

public final class CacheEligibility {
    /** A clock in milliseconds. */
    public interface Clock {
        long now();
    }

    public final Clock clock;
    public final Application application;

    public CacheEligibility(Clock clock, Application application) {
        this.clock = clock;
        this.application = application;
    }
}
