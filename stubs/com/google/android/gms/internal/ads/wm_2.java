// Stand-in for the ads SDK's native-ad-view-delegate creator interface (com.google.android.gms.internal.ads.wm_2), which no
// registry serves. NativeAdViewDelegateCreatorHolder returns it for a binder with descriptor
// com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator; no caller calls a member of it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface wm_2 extends IInterface {
}
