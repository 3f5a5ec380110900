// Stand-in for the ads SDK's ad-options parcel (com.google.android.gms.internal.ads.wf_2), which no
// registry serves. AdServiceInterface takes it in setAdOptions; no caller reads a member.
package com.google.android.gms.internal.ads;

public class wf_2 {
}
