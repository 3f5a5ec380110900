// Stand-in for the ads SDK's offline-utilities binder interface (com.google.android.gms.internal.ads.aw),
// which no registry serves. Callers only pass it on and cast to it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface aw extends IInterface {
}
