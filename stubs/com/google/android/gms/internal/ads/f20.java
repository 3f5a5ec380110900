// Stand-in for the ads SDK's binder-to-interface function (com.google.android.gms.internal.ads.f20),
// which no registry serves. Callers implement a(IBinder) to wrap a binder in its proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public interface f20 {
    Object a(IBinder binder);
}
