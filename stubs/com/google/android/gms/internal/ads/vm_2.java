// Stand-in for the ads SDK's native-ad-view-delegate creator stub (com.google.android.gms.internal.ads.vm_2), which no
// registry serves. NativeAdViewDelegateCreatorHolder reads its static A before the binder lookup, to have the class
// loaded; subclasses receive the calls of wm_2.
package com.google.android.gms.internal.ads;

public abstract class vm_2 extends ee_2 implements wm_2 {
    public static int A;

    public vm_2() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
