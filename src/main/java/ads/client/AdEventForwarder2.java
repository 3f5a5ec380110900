/*
 * Forwards full-screen content events to the adapter listener held by an AdAdapterRef. Dismissal
 * and impression each cast the ref's wrapper to fu, log the event and call a method on its a
 * field, logging any RemoteException instead of rethrowing it. Clicks and show failures do
 * nothing, and onAdShowed only converts the response info when a listener is present.
 */
package ads.client;

import android.os.RemoteException;

import com.google.ads.mediation.zzd$IOException;
import com.google.android.gms.ads.internal.client.zzbb$ParseException;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.fu;
import q7.n_2;
import r4.AdAdapterRef;
import z6.AdWrapper;

public final class AdEventForwarder2 extends FullScreenContentCallbackStub {
    /**
     * May be null; the dismissal, impression and showed handlers check it before use.
     */
    public final AdAdapterRef listener;

    public AdEventForwarder2(AdAdapterRef adAdapterRef) {
        this.listener = adAdapterRef;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
        try {
            AdAdapterRef adAdapterRef = this.listener;
            if (adAdapterRef != null) {
                try {
                    // The wrapper is expected to be an fu; a wrapper of another type fails this
                    // cast.
                    fu adapterListener = (fu) ((AdWrapper) adAdapterRef.wrapper);
                    n_2.e("#008 Must be called on the main UI thread.");
                    e20.b("Adapter called onAdClosed.");
                    try {
                        // A RemoteException from o() is logged and swallowed, so onAdDismissed
                        // still returns normally.
                        adapterListener.a.o();
                    } catch (RemoteException e) {
                        e20.i("#007 Could not call remote method.", e);
                    }
                } catch (zzd$IOException e) {
                }
            }
        } catch (zzbb$ParseException e) {
        }
    }

    @Override
    public final void onAdFailedToShow() {
    }

    @Override
    public final void onAdImpression() {
        try {
            AdAdapterRef adAdapterRef = this.listener;
            if (adAdapterRef != null) {
                try {
                    fu adapterListener = (fu) ((AdWrapper) adAdapterRef.wrapper);
                    n_2.e("#008 Must be called on the main UI thread.");
                    e20.b("Adapter called onAdOpened.");
                    try {
                        // Impressions are reported through p(), which is logged as the adapter
                        // having opened the ad.
                        adapterListener.a.p();
                    } catch (RemoteException e) {
                        e20.i("#007 Could not call remote method.", e);
                    }
                } catch (zzd$IOException e) {
                }
            }
        } catch (zzbb$ParseException e) {
        }
    }

    @Override
    public final void onAdShowed(ResponseInfoParcel responseInfoParcel) {
        try {
            if (this.listener != null) {
                // The converted response info is not stored or passed on.
                responseInfoParcel.toAdapterResponseInfo();
            }
        } catch (zzbb$ParseException e) {
        }
    }
}
