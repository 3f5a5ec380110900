// Stand-in for the Mobile Ads API's ad listener under the renamed listeners.AdEventListener. The
// served com.google.android.gms.ads.AdListener can't take its place: the code hands its failure
// callback the project's own error (app.ads.JsonErrorResponse). As in that API, every callback
// does nothing until a subclass overrides it.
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
