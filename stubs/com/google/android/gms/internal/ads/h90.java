// Stand-in for the ads SDK's flag task holder (com.google.android.gms.internal.ads.h90), which no
// registry serves. Written from its caller AdTaskRunnable; B is the flag holder (a ky).
package com.google.android.gms.internal.ads;

public class h90 {
    public Object B;
}
