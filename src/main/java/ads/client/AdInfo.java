package ads.client;

import android.os.IInterface;

/**
 * IAdListener: the ad events an ad manager reports (AdServiceInterface.setAdInfoListener);
 * AdListenerStub receives them over a binder.
 */
public interface AdInfo extends IInterface {
    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();

    void onAdFailedToLoadWithError(ResponseInfoParcel error);

    void onAdSwipeGestureClicked();
}
