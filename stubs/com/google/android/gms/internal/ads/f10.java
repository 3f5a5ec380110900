// Stand-in for the ads SDK's signal-generator creator interface (com.google.android.gms.internal.ads.f10), which no
// registry serves. SignalGeneratorCreatorLoader returns it for a binder with descriptor
// com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator; no caller calls a member of it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface f10 extends IInterface {
}
