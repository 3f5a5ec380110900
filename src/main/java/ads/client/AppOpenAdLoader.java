/*
 * Supplies three ways for a ClientApiBroker to obtain an app-open ad object: a remote creator, the
 * local factory held by the RewardedAdManager, or an EmptyAdManager fallback that does nothing.
 * All three use the context, size, unit id and extras captured at construction. Each path returns
 * null instead of throwing when a zzak$ParseException occurs.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzak$ParseException;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.et;

import app.dynamic.ObjectWrapper2;

public final class AppOpenAdLoader extends ClientApiBroker {
    public final RewardedAdManager loaderFactory;
    public final Context context;
    public final AdSizeConfig adSize;
    public final String adUnitId;
    /**
     * Typed as et although the constructor accepts a bt, so bt must be assignable to et.
     */
    public final et extras;

    public AppOpenAdLoader(RewardedAdManager rewardedAdManager, Context context, AdSizeConfig adListener, String str, bt extras) {
        this.loaderFactory = rewardedAdManager;
        this.context = context;
        this.adSize = adListener;
        this.adUnitId = str;
        this.extras = extras;
    }

    @Override
    public final Object createFallback() {
        try {
            // Records the fallback under the "app_open" label before returning a manager whose
            // operations do nothing.
            RewardedAdManager.reportNoAdsFallback(this.context, "app_open");
            return new EmptyAdManager();
        } catch (zzak$ParseException unused) {
            return null;
        }
    }

    @Override
    public final Object createFromCreator(AdLoaderBuilderCreator adLoaderBuilderCreator) {
        try {
            // The constant 234310000 is the same value SearchAdLoader passes to its creator call.
            return adLoaderBuilderCreator.createAppOpenAd(ObjectWrapper2.wrap(this.context), this.adSize, this.adUnitId, this.extras, 234310000);
        } catch (zzak$ParseException unused) {
            return null;
        }
    }

    @Override
    public final Object createFromFactory() {
        try {
            // Passes 4 as the last argument, where SearchAdLoader passes 3 and no extras.
            return this.loaderFactory.adHolder.createAd(this.context, this.adSize, this.adUnitId, this.extras, 4);
        } catch (zzak$ParseException unused) {
            return null;
        }
    }
}
