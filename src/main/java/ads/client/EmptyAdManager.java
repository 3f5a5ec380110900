/*
 * Implements every AdServiceInterface operation as a no-op or a neutral answer. Getters return
 * null or false, getExtras returns a fresh empty Bundle, and every setter except setAdInfoListener
 * discards its argument. The ad-info listener is the only state kept. The one method with visible
 * behaviour is isLoadable: it emits a message about missing or outdated services, posts a
 * DeferredTask bound to this manager, and reports that nothing can load. The loaders in this
 * package return this class from their fallback paths.
 */
package ads.client;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzew$ParseException;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.mk_2;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.wf_2;

import app.dynamic.ObjectWrapper;

public final class EmptyAdManager extends AdServiceInterface {
    /**
     * Written only by setAdInfoListener and never read within this class. The DeferredTask posted
     * by isLoadable receives this instance.
     */
    public AdInfo listener;

    @Override
    public final void setAdListener(AdSizeConfig adListener) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel, AdCallback adCallback) {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setAppEventListener(OnAppEventListener onAppEventListener) {
    }

    @Override
    public final void setVideoOptions(ry videoOptions) {
    }

    @Override
    public final void setRenderListener(MediationListener mediationListener) {
    }

    @Override
    public final void setRewardedListener(mk_2 rewardedListener) {
    }

    @Override
    public final void setManualImpressions(boolean z) {
    }

    @Override
    public final void recordImpression() {
    }

    @Override
    public final void setPublisherCallback(ContentInfo iPublisherAdViewCallback) {
    }

    @Override
    public final void showAd() {
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void show() {
    }

    @Override
    public final void setPaidEventListener(FullScreenContentCallback fullScreenContentCallback) {
    }

    @Override
    public final AdInfo getAdInfo() {
        return null;
    }

    @Override
    public final AdSizeConfig getAdListener() {
        return null;
    }

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on each call rather than null, so callers can read it without
        // a null check. A zzew$ParseException yields null instead.
        try {
            return new Bundle();
        } catch (zzew$ParseException unused) {
            return null;
        }
    }

    @Override
    public final OnAppEventListener getAppEventListener() {
        return null;
    }

    @Override
    public final NativeAdData getVideoController() {
        return null;
    }

    @Override
    public final ObjectWrapper getWrappedContext() {
        return null;
    }

    @Override
    public final VideoController getResponseInfo() {
        return null;
    }

    @Override
    public final void setAdInfoListener(AdInfo adInfo) {
        try {
            // If a zzew$ParseException occurs, the previously stored listener is kept.
            this.listener = adInfo;
        } catch (zzew$ParseException unused) {
        }
    }

    @Override
    public final void setAdSettings(IntParcelable intParcelable) {
    }

    @Override
    public final void setContext(ObjectWrapper objectWrapper) {
    }

    @Override
    public final boolean isReady() {
        // Always false, since loadAd does nothing and no ad is ever held.
        return false;
    }

    @Override
    public final void setOverlayCallback(FlagsParcel flagsParcel) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setAdOptions(wf_2 adOptions) {
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final boolean isLoadable(AdRequestParcel adRequestParcel) {
        try {
            e20.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
            // Hands a DeferredTask tagged 0 and bound to this manager to a20.b.post rather than
            // running it here. The method then returns false without waiting for that task.
            a20.b.post(new DeferredTask(0, this));
            return false;
        } catch (zzew$ParseException unused) {
            return false;
        }
    }

    @Override
    public final String getResponseString() {
        return null;
    }
}
