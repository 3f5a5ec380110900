// Stand-in for the ads SDK's signal-generator creator stub (com.google.android.gms.internal.ads.e10), which no
// registry serves. SignalGeneratorCreatorLoader reads its static A before the binder lookup, to have the class
// loaded; subclasses receive the calls of f10.
package com.google.android.gms.internal.ads;

public abstract class e10 extends ee_2 implements f10 {
    public static int A;

    public e10() {
        super("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }
}
