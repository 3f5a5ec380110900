// Stand-in for the ads SDK's offline-utilities creator stub (com.google.android.gms.internal.ads.cw), which no
// registry serves. OfflineUtilsCreatorLoader reads its static A before the binder lookup, to have the class
// loaded; subclasses receive the calls of dw.
package com.google.android.gms.internal.ads;

public abstract class cw extends ee_2 implements dw {
    public static int A;

    public cw() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }
}
