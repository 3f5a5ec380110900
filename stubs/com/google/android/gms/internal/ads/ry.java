// Stand-in for the ads SDK's video-options parcel (com.google.android.gms.internal.ads.ry), which no
// registry serves. AdServiceInterface takes it in setVideoOptions; no caller reads a member.
package com.google.android.gms.internal.ads;

public class ry {
}
