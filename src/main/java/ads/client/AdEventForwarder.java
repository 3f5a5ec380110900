/*
 * Forwards ad lifecycle callbacks to an AdEventListener that is supplied at construction and may
 * be null. The click, close, impression, load, open and error-with-details callbacks each read the
 * listener field and skip the call when it is null. Each of them swallows one exception type. The
 * integer failed-to-load, left-application and swipe-gesture callbacks do nothing.
 */
package ads.client;

import com.google.android.gms.ads.internal.client.zzg$ArrayOutOfBoundsException;

import listeners.AdEventListener;

public final class AdEventForwarder extends AdListenerStub {
    public final AdEventListener listener;

    public AdEventForwarder(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored, so load failures reach the listener only through onAdFailedToLoadWithError, which
     * carries a ResponseInfoParcel.
     */
    @Override
    public final void onAdFailedToLoad(int i) {
    }

    @Override
    public final void onAdClicked() {
        try {
            // Reading the field into a local once makes the null check and the call use the same
            // reference.
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdClicked();
            }
        } catch (zzg$ArrayOutOfBoundsException ignored) {
        }
    }

    @Override
    public final void onAdClosed() {
        try {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdClosed();
            }
        } catch (zzg$ArrayOutOfBoundsException ignored) {
        }
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdImpression() {
        try {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdImpression();
            }
        } catch (zzg$ArrayOutOfBoundsException ignored) {
        }
    }

    @Override
    public final void onAdLoaded() {
        try {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdLoaded();
            }
        } catch (zzg$ArrayOutOfBoundsException ignored) {
        }
    }

    @Override
    public final void onAdOpened() {
        try {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdOpened();
            }
        } catch (zzg$ArrayOutOfBoundsException ignored) {
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
    }

    /**
     * The parcel is converted with toResponseInfo before it goes to the listener's
     * onAdFailedToLoad. With no listener the failure is dropped without being converted.
     */
    @Override
    public final void onAdFailedToLoadWithError(ResponseInfoParcel responseInfoParcel) {
        try {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdFailedToLoad(responseInfoParcel.toResponseInfo());
            }
        } catch (zzg$ArrayOutOfBoundsException ignored) {
        }
    }
}
