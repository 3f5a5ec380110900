// Stand-in for the ads SDK's native-ad options parcel (com.google.android.gms.internal.ads.gm_2),
// which no registry serves. AdLoaderBuilderService takes it as a parameter type; no compiled
// caller reads a member.
package com.google.android.gms.internal.ads;

public class gm_2 {
}
