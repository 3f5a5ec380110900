/*
 * Supplies three ways to obtain a banner ad manager for the stored context, size, ad unit and
 * callback: a fallback, a creator-based path and a direct path through the RewardedAdManager's
 * holder. Each path returns null if a zzaj$ParseException is thrown.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzaj$ParseException;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.et;

import app.dynamic.b_2;

public final class BannerAdLoader extends AdCallable {
    public final RewardedAdManager adManager;
    public final Context context;
    public final AdSizeConfig adSize;
    public final et callback;
    public final String adUnitId;

    /**
     * The callback arrives as bt and is kept in an et field, so bt must be assignable to et.
     */
    public BannerAdLoader(RewardedAdManager rewardedAdManager, Context context, AdSizeConfig adSize, String adUnitId, bt callback) {
        this.adManager = rewardedAdManager;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public final Object createFallback() {
        try {
            // Reports the missing banner under the label "banner" and returns an EmptyAdManager,
            // whose listener is the one DeferredTask type 0 notifies of a load failure.
            RewardedAdManager.reportNoAdsFallback(this.context, "banner");
            return new EmptyAdManager();
        } catch (zzaj$ParseException e) {
            return null;
        }
    }

    @Override
    public final Object createWithCreator(AdLoaderBuilderCreator creator) {
        try {
            // The context is wrapped with b_2.E2 before being handed to the creator, and 234310000
            // is passed through unchanged.
            return creator.createBannerAdManager(b_2.E2(this.context), this.adSize, this.adUnitId, this.callback, 234310000);
        } catch (zzaj$ParseException e) {
            return null;
        }
    }

    @Override
    public final Object createDirectly() {
        try {
            return this.adManager.adHolder.create(this.context, this.adSize, this.adUnitId, this.callback, 1);
        } catch (zzaj$ParseException e) {
            return null;
        }
    }
}
