/*
 * Holds the collaborators of a rewarded ad load and offers two static helpers. buildRewardedAd
 * resolves an aw through an OfflineUtilsLoader, and reportNoAdsFallback sends a bundle describing
 * a fallback through a20.k, using timing and settings taken from ClientContext. Only loadedAd can
 * change after construction, and the helpers share no state with instances.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzaw$ParseException;
import com.google.android.gms.ads.internal.client.zzay$ParseException;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.go_2;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.p11;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.ads.zzcbg$ArrayOutOfBoundsException;

public final class RewardedAdManager {
    public final AdHolder adHolder;
    public final ew eventHolder;

    /**
     * Starts null and is the only field the constructor does not set.
     */
    public yw loadedAd;
    public final AdLoaderBuilderCreatorStub requestHolder;
    public final MobileAdsSettingManagerCreatorLoader configHolder;
    public final go_2 paramsHolder;

    public RewardedAdManager(AdHolder adHolder, AdLoaderBuilderCreatorStub requestHolder, MobileAdsSettingManagerCreatorLoader configHolder, go_2 paramsHolder, ew eventHolder) {
        this.adHolder = adHolder;
        this.requestHolder = requestHolder;
        this.configHolder = configHolder;
        this.paramsHolder = paramsHolder;
        this.eventHolder = eventHolder;
    }

    public static aw buildRewardedAd(Context context, bt bridge) {
        try {
            // Passes false as the second argument of resolve and casts the result to aw; a
            // zzaw$ParseException makes the method return null.
            return (aw) new OfflineUtilsLoader(context, bridge).resolve(context, false);
        } catch (zzaw$ParseException ignored) {

        }
        return null;
    }

    public static void reportNoAdsFallback(Context context, String flowType) {
        try {
            // The bundle carries action no_ads_fallback and the caller's flow name, such as
            // rewarded from RewardedAdLoader.
            Bundle bundle = new Bundle();
            bundle.putString("action", "no_ads_fallback");
            bundle.putString("flow", flowType);
            a20 timing = ClientContext.getTiming();

            i20 settings = null;
            try {
                settings = ClientContext.INSTANCE.settings;
            } catch (zzay$ParseException ignored) {

            }
            // Field A of the settings becomes the second argument of a20.k, alongside the bundle
            // and a p11 built from 5 and the timing.
            String str = settings.A;
            // Null check on the timing instance.
            timing.getClass();
            try {
                a20.k(context, str, bundle, new p11(5, timing));
            } catch (zzcbg$ArrayOutOfBoundsException ignored) {
            }
        } catch (zzaw$ParseException ignored) {
        }
    }
}
