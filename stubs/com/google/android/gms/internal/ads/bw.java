// Stand-in for the ads SDK's offline-utilities creator proxy (com.google.android.gms.internal.ads.bw), which no
// registry serves. OfflineUtilsCreatorLoader wraps a remote binder in it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class bw extends de_2 implements dw {
    public bw(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }
}
