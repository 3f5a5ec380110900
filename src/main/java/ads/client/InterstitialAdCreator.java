/*
 * Offers three ways to produce an interstitial ad manager from a context, request, ad unit id and
 * options fixed at construction. The first reports the no-ads fallback and returns an
 * EmptyAdManager. The second asks an AdLoaderBuilderCreator, and the third goes through the
 * owner's adHolder. These override AdCallable methods; each returns null on zzam$ParseException.
 */
package ads.client;

import android.content.Context;

import app.dynamic.ObjectWrapper2;

import com.google.android.gms.ads.internal.client.zzam$ParseException;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.et;

public final class InterstitialAdCreator extends AdCallable {
    public final AdSizeConfig adRequest;
    public final String adUnitId;
    public final Context context;
    public final et adRequestOptions;
    public final RewardedAdManager owner;

    /**
     * requestOptions arrives typed as bt but is stored in an et field, so bt must be assignable to
     * et.
     */
    public InterstitialAdCreator(RewardedAdManager adManager, Context context, AdSizeConfig adRequest, String adUnitId, bt requestOptions) {
        this.owner = adManager;
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adRequestOptions = requestOptions;
    }

    @Override
    public final Object initializeAds() {
        try {
            RewardedAdManager.reportNoAdsFallback(this.context, "interstitial");
            return new EmptyAdManager();
        } catch (zzam$ParseException e) {
            return null;
        }
    }

    @Override
    public final Object createInterstitialAd(AdLoaderBuilderCreator adLoaderBuilderCreator) {
        try {
            AdSizeConfig adRequest = this.adRequest;
            String adUnitId = this.adUnitId;
            et requestOptions = this.adRequestOptions;
            // The context is passed wrapped by ObjectWrapper2.wrap, and the trailing 234310000
            // matches the constant AdLoaderBuilderCreatorProxy writes.
            return adLoaderBuilderCreator.createInterstitialAdManager(ObjectWrapper2.wrap(this.context), adRequest, adUnitId, requestOptions, 234310000);
        } catch (zzam$ParseException e) {
            return null;
        }
    }

    @Override
    public final Object createDefaultInterstitialAd() {
        try {
            // Passes the context unwrapped and 2 as the final argument.
            return this.owner.adHolder.createAdManager(this.context, this.adRequest, this.adUnitId, this.adRequestOptions, 2);
        } catch (zzam$ParseException e) {
            return null;
        }
    }

}
