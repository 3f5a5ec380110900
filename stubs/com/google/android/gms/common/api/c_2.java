// Stand-in for com.google.android.gms.common.api.c_2, the renamed play-services-base
// GoogleApiClient that no registry serves under this name: the set of live clients (a), and the
// connection callbacks (a_2: m0 = connected, k0 = suspended) and failure listener (b_2: l0) that
// callers implement.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.common.ConnectionResult;

public abstract class c_2 {
    /** Every client created in this process; weakly held. */
    public static final Set<c_2> a = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<c_2, Boolean>()));

    public interface a_2 {
        void m0();

        void k0(int cause);
    }

    public interface b_2 {
        void l0(ConnectionResult connectionResult);
    }
}
