// Stand-in for the measurement SDK's binder proxy base
// (com.google.android.gms.internal.measurement.f0_2), which no registry serves. Its callers use it
// as the ads SDK's binder proxy base is used (k0 request, l0 with a reply, m0 without), so it is
// that stand-in under this name.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class f0_2 extends com.google.android.gms.internal.ads.de_2 {
    public f0_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
