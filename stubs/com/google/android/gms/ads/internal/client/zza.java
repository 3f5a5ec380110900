// Stand-in for the ads SDK's click listener (com.google.android.gms.ads.internal.client.zza), which
// the served play-services-ads classes name but whose library (play-services-ads-api) is not on
// the class path: onAdClicked is told of a click on the ad.
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
