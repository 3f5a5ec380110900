// Stand-in for the ads SDK's offline-utilities creator interface (com.google.android.gms.internal.ads.dw), which no
// registry serves. OfflineUtilsCreatorLoader returns it for a binder with descriptor
// com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator; no caller calls a member of it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface dw extends IInterface {
}
