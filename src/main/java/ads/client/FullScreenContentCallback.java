/*
 * IInterface of callbacks that FullScreenContentCallbackStub.L4 turns incoming binder calls into.
 */
package ads.client;

import android.os.IInterface;

public interface FullScreenContentCallback extends IInterface {
    void onAdShowed(ResponseInfoParcel responseInfoParcel);

    void onAdDismissed();

    void onAdImpression();

    void onAdClicked();

    void onAdFailedToShow();
}
