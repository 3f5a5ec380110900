/*
 * Ad loader that always fails. It reports no adapter class, no response info and never loading.
 * loadAd forwards to loadAdWithType with type 1, which sends a warning saying current Play
 * services are needed and posts a DispatchTask with code 0. When that task runs, it calls
 * onAdFailedToLoad(1) on the owner's adLoader if one is set.
 */
package ads.client;

import com.google.android.gms.ads.internal.client.zzet$ParseException;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.e20;

public final class AdRequestListener extends AdLoaderStub {
    public final AdLoaderBuilderStub owner;

    public AdRequestListener(AdLoaderBuilderStub adLoaderBuilder) {
        this.owner = adLoaderBuilder;
    }

    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final String getResponseInfo() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void loadAd(AdRequestParcel adRequest) {
        try {
            // Type 1 is used for plain loadAd calls.
            loadAdWithType(adRequest, 1);
        } catch (zzet$ParseException unused) {
        }
    }

    @Override
    public final void loadAdWithType(AdRequestParcel adRequest, int adType) {
        try {
            e20.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
            // A zzet$ParseException from the warning or the post is swallowed, and then no failure
            // callback is scheduled.
            a20.b.post(new DispatchTask(0, this));
        } catch (zzet$ParseException unused) {
        }
    }
}
