package ads.client;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.ads.et;

/**
 * IClientApi: the client API that makes the ad objects (the calls ClientApiStub dispatches). The
 * loaders call it in createWithCreator with the wrapped context and the SDK version 234310000.
 */
public interface AdLoaderBuilderCreator extends IInterface {
    AdServiceInterface createBannerAdManager(ObjectWrapper context, AdSizeConfig adSize, String adUnitId, et adapterCreator, int version);

    AdServiceInterface createInterstitialAdManager(ObjectWrapper context, AdSizeConfig adSize, String adUnitId, et adapterCreator, int version);

    AdServiceInterface createAppOpenAd(ObjectWrapper context, AdSizeConfig adSize, String adUnitId, et adapterCreator, int version);

    AdServiceInterface createSearchAd(ObjectWrapper context, AdSizeConfig adSize, String adUnitId, int version);

    aw createOfflineUtils(ObjectWrapper context, et adapterCreator, int version);

    c10 newSignalGenerator(ObjectWrapper context, et adapterCreator, int version);

    OutOfContextTester createAdLoaderBuilder(ObjectWrapper context, et adapterCreator, int version);
}
