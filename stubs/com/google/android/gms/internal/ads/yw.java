// Stand-in for the ads SDK's loaded-ad holder (com.google.android.gms.internal.ads.yw), which no
// registry serves. RewardedAdManager has a field of this type; no caller calls a member.
package com.google.android.gms.internal.ads;

public class yw {
}
