// Stand-in for the ads SDK's initialization-callback stub (com.google.android.gms.internal.ads.zq),
// which no registry serves. Receiving side of the calls yq sends: code 1 carries the adapter
// status list (written with writeList) to y3.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import java.util.List;

public abstract class zq extends ee_2 implements ar {
    public zq() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final boolean L4(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        List list = data.readArrayList(zq.class.getClassLoader());
        fe_2.c(data);
        y3(list);
        reply.writeNoException();
        return true;
    }
}
