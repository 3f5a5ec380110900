/*
 * Provides a ClientApiBroker's three ways of obtaining a search ad object, mirroring
 * AppOpenAdLoader but without extras. The paths are a remote creator call, the local factory's
 * createAd, or an EmptyAdManager fallback recorded under "search". Each path returns null when a
 * zzal$ParseException occurs.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzal$ParseException;

import app.dynamic.ObjectWrapper2;

public final class SearchAdLoader extends ClientApiBroker {
    public final RewardedAdManager loaderFactory;
    public final Context context;
    public final AdSizeConfig adSize;
    public final String adUnitId;

    public SearchAdLoader(RewardedAdManager rewardedAdManager, Context context, AdSizeConfig adListener, String str) {
        this.loaderFactory = rewardedAdManager;
        this.context = context;
        this.adSize = adListener;
        this.adUnitId = str;
    }

    @Override
    public final Object createFallback() {
        try {
            RewardedAdManager.reportNoAdsFallback(this.context, "search");
            return new EmptyAdManager();
        } catch (zzal$ParseException unused) {
            return null;
        }
    }

    @Override
    public final Object createFromCreator(AdLoaderBuilderCreator adLoaderBuilderCreator) {
        try {
            // Passes the same constant 234310000 that AppOpenAdLoader passes to its creator call.
            return adLoaderBuilderCreator.createSearchAd(ObjectWrapper2.wrap(this.context), this.adSize, this.adUnitId, 234310000);
        } catch (zzal$ParseException unused) {
            return null;
        }
    }

    @Override
    public final Object createFromFactory() {
        try {
            // This kind has no extras, so null takes their place. The last argument is 3, where
            // the app-open loader passes 4.
            return this.loaderFactory.adHolder.createAd(this.context, this.adSize, this.adUnitId, null, 3);
        } catch (zzal$ParseException unused) {
            return null;
        }
    }
}
