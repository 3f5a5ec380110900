// Stand-in for the ads SDK's adapter-creator interface (com.google.android.gms.internal.ads.et),
// which no registry serves. Callers only pass it around and write it as a binder.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface et extends IInterface {
}
