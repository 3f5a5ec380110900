// Stand-in for the ads SDK's adapter-creator stub (com.google.android.gms.internal.ads.dt), which no
// registry serves. Callers only use M4 to turn a binder into an et.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class dt {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    private dt() {
    }

    /** The local et behind the binder, or a proxy for a remote one; null for a null binder. */
    public static et M4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof et) {
            return (et) local;
        }
        return new Proxy(binder);
    }

    /** Proxy for a remote et. */
    static final class Proxy extends de_2 implements et {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
