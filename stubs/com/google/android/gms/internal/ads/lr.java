// Stand-in for the ads SDK's options parcel (com.google.android.gms.internal.ads.lr), which no
// registry serves. AdLoaderBuilderService takes it as a parameter type; no caller reads a member.
package com.google.android.gms.internal.ads;

public class lr {
}
