// Stand-in for the ads SDK's initialization-callback proxy (com.google.android.gms.internal.ads.yq),
// which no registry serves. Callers wrap a remote binder in it as an ar.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class yq extends de_2 implements ar {
    public yq(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public void y3(List list) {
        Parcel data = k0();
        data.writeList(list);
        m0(data, 1);
    }
}
