// Stand-in for the ads SDK's native-ad-view listener (com.google.android.gms.internal.ads.nm_2),
// which no registry serves. Its one caller, NoOpAdCallback, takes it and calls no member of it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface nm_2 extends IInterface {
}
