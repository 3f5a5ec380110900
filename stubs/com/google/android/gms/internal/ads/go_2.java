// Stand-in for one of the ads SDK's service holders (com.google.android.gms.internal.ads.go_2), which
// no registry serves. ClientContext makes one and RewardedAdManager keeps it; no caller calls a
// member.
package com.google.android.gms.internal.ads;

public final class go_2 {
}
