// Stand-in for the Mobile Ads API's ad listener (com.google.android.gms.ads.AdListener, here under
// the renamed listeners.AdEventListener), which no registry serves: the ad network is not rebuilt.
// As in that API, every callback does nothing until a subclass overrides it.
package listeners;

import app.ads.JsonErrorResponse;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(JsonErrorResponse error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
