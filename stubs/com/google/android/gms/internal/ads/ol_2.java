// Stand-in for an ads SDK flag holder (com.google.android.gms.internal.ads.ol_2), which no registry
// serves. Written from its one caller: ol_2.b.d() gives whether handler crashes are reported. There
// is no flag server here: the value is the system property "ads.ol_2.b" (false when unset).
package com.google.android.gms.internal.ads;

public final class ol_2 {
    public static final il_2.Flag b = new il_2.Flag("ads.ol_2.b");

    private ol_2() {
    }
}
