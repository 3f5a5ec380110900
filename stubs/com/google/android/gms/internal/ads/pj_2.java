// Stand-in for a flag store held by ads.client.AdsRegistry (com.google.android.gms.internal.ads.pj_2),
// which no registry serves. No caller reads from it; it only has to exist.
package com.google.android.gms.internal.ads;

public final class pj_2 {
}
