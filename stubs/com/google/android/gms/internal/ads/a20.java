// Stand-in for the ads SDK's client utility (com.google.android.gms.internal.ads.a20), which no
// registry serves. Written from its callers: the main-thread handler, the ad class names whose
// loadAd frames callers look for, an emulator check and the hashed device id.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class a20 {
    /** Handler on the main thread. */
    public static final Handler b = new Handler(Looper.getMainLooper());

    public static final String c = "com.google.android.gms.ads.AdView";
    public static final String d = "com.google.android.gms.ads.AdLoader";
    public static final String e = "com.google.android.gms.ads.admanager.AdManagerAdView";
    public static final String f = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String g = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String h = "com.google.android.gms.ads.appopen.AppOpenAd";

    public a20() {
    }

    /** Whether this runs on an emulator. */
    public static boolean i() {
        return Build.DEVICE.startsWith("generic") || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("robolectric") || "robolectric".equals(Build.DEVICE);
    }

    /** MD5 of the device's Android id (or "emulator"), upper-case hex; null if MD5 is missing. */
    public static String m(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || i()) {
            id = "emulator";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(id.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, md5.digest()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Sends an ad-network ping with the given parameters (RewardedAdManager's no_ads_fallback
     * report). The ad networks' ping server is not part of this build, so nothing is sent.
     */
    public static void k(android.content.Context context, String version, android.os.Bundle params, p11 sender) {
    }
}
