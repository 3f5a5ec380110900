// Stand-in for the ads SDK's signal-generator creator proxy (com.google.android.gms.internal.ads.d10), which no
// registry serves. SignalGeneratorCreatorLoader wraps a remote binder in it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class d10 extends de_2 implements f10 {
    public d10(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }
}
