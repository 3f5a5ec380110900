/*
 * Declares, as an IInterface, the calls that configure and build an ad loader. Setters register
 * listeners and options, a getter returns an AdLoader, and buildAdLoader takes a final listener
 * and size config.
 */
package ads.client;

import android.os.IInterface;

import app.options.AdRequestOptions;
import app.options.AdViewOptions;

import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.gm_2;
import com.google.android.gms.internal.ads.hn_2;
import com.google.android.gms.internal.ads.jn_2;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.mn_2;
import com.google.android.gms.internal.ads.pn_2;
import com.google.android.gms.internal.ads.sn_2;
import com.google.android.gms.internal.ads.vn_2;

public interface AdLoaderBuilderService extends IInterface {
    void setOnAdRequestListener(AdRequestOptions options);

    void setAdListener(AdViewOptions options);

    /**
     * This is the only registration method taking two listeners at once, paired with a String.
     */
    void addNativeAdListener(String str, pn_2 listener, mn_2 clickListener);

    void setAppEventListener(gm_2 listener);

    void setRewardedVideoListener(hn_2 listener);

    void setOnCustomClickListener(jn_2 listener);

    void setOnPublisherAdViewListener(vn_2 listener);

    void setVideoOptions(er options);

    /**
     * getAdLoaderInfo is the only method here that returns a value; every other method is void.
     */
    AdLoader getAdLoaderInfo();

    void buildAdLoader(sn_2 listener, AdSizeConfig adListener);

    void setNativeAdOptions(lr options);

    void setCorrelator(AdInfo adInfo);

    void setContentInfo(ContentInfo contentInfo);
}
