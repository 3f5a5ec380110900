// Stand-in for Remote Config's renamed ConfigFetchHandler (c_2). No Remote Config server can be
// reached here, so a fetch finds nothing new: its response (a_2) carries no container.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class c_2 {
    /** The backoff intervals, in minutes, after failed fetches. */
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    /** A fetch's outcome: the fetched container, null when nothing new was fetched. */
    public static class a_2 {
        public final b_2 a;

        public a_2(b_2 container) {
            this.a = container;
        }
    }

    /** Fetches when the cache is older than the interval; here there is nothing to fetch. */
    public Task<a_2> d(long minimumFetchIntervalSeconds, Task<?> cachedContainer, Map<String, String> extraHeaders) {
        return Tasks.forResult(new a_2(null));
    }
}
