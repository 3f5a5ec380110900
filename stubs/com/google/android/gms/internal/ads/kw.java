// Stand-in for the ads SDK's ad-overlay creator interface (com.google.android.gms.internal.ads.kw), which no
// registry serves. AdOverlayCreatorProxy returns it for a binder with descriptor
// com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator; no caller calls a member of it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface kw extends IInterface {
}
