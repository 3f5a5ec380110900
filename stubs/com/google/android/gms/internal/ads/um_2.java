// Stand-in for the ads SDK's native-ad-view-delegate creator proxy (com.google.android.gms.internal.ads.um_2), which no
// registry serves. NativeAdViewDelegateCreatorHolder wraps a remote binder in it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class um_2 extends de_2 implements wm_2 {
    public um_2(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
