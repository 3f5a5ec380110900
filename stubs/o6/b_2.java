// Stand-in for the ads SDK's renamed ad format (o6.b_2, com.google.android.gms.ads.AdFormat),
// which the code reaches under this name.
package o6;

public enum b_2 {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
