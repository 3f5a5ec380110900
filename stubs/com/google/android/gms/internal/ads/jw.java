// Stand-in for the ads SDK's ad-overlay creator stub (com.google.android.gms.internal.ads.jw), which no
// registry serves. AdOverlayCreatorProxy reads its static A before the binder lookup, to have the class
// loaded; subclasses receive the calls of kw.
package com.google.android.gms.internal.ads;

public abstract class jw extends ee_2 implements kw {
    public static int A;

    public jw() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }
}
