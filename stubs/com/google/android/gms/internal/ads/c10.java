// Stand-in for the ads SDK's signal-generator binder interface (com.google.android.gms.internal.ads.c10),
// which no registry serves. Callers only pass it on and cast to it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface c10 extends IInterface {
}
