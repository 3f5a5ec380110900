// Stand-in for the ads SDK's ad-overlay creator proxy (com.google.android.gms.internal.ads.iw), which no
// registry serves. AdOverlayCreatorProxy wraps a remote binder in it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class iw extends de_2 implements kw {
    public iw(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }
}
