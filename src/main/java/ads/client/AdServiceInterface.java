/*
 * Binder-facing contract for an ad service with three groups of methods. Setters take listeners,
 * options, settings and a wrapped context. No-argument calls drive the lifecycle, such as pausing,
 * resuming, showing and destroying. Getters return listeners, extras, identifiers and state flags.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import app.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.mk_2;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.wf_2;

public interface AdServiceInterface extends IInterface {
    /**
     * Paired with getAdListener, which returns the same AdSizeConfig type.
     */
    void setAdListener(AdSizeConfig adListener);

    void pause();

    void destroy();

    void loadAd(AdRequestParcel adRequest, AdCallback adCallback);

    void resume();

    void setImmersiveMode(boolean immersiveMode);

    void stopLoading();

    /**
     * Paired with getAppEventListener, which returns the same OnAppEventListener type.
     */
    void setAppEventListener(OnAppEventListener appEventListener);

    void setVideoOptions(ry videoOptions);

    void setRenderListener(MediationListener mediationListener);

    void setRewardedListener(mk_2 rewardedAdListener);

    void setManualImpressions(boolean manualImpressions);

    void recordImpression();

    void setPublisherCallback(ContentInfo contentInfo);

    void showAd();

    void setAdMetadataListener(AdMetadataListener adMetadataListener);

    void cancel();

    void prepare();

    void stop();

    void show();

    void setPaidEventListener(FullScreenContentCallback fullScreenContentCallback);

    AdInfo getAdInfo();

    AdSizeConfig getAdListener();

    Bundle getExtras();

    OnAppEventListener getAppEventListener();

    NativeAdData getVideoController();

    ObjectWrapper getWrappedContext();

    VideoController getResponseInfo();

    /**
     * Takes the same AdInfo type that getAdInfo returns.
     */
    void setAdInfoListener(AdInfo adInfo);

    void setAdSettings(IntParcelable adSettings);

    /**
     * The context arrives as an ObjectWrapper, the type getWrappedContext returns.
     */
    void setContext(ObjectWrapper contextObjectWrapper);

    boolean isReady();

    void setOverlayCallback(FlagsParcel overlayCallback);

    void release();

    String getMediationAdapterClassName();

    void setAdOptions(wf_2 adOptions);

    boolean isLoading();

    String getAdUnitId();

    /**
     * Takes the same AdRequestParcel type that loadAd receives, and answers with a boolean.
     */
    boolean isLoadable(AdRequestParcel adRequest);

    String getResponseString();
}
