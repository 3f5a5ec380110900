/*
 * Wraps an IBinder under the IAdLoader descriptor so that loadAd can be passed to the object
 * behind it.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzbl$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fe_2;

public final class AdLoaderProxy extends de_2 implements AdLoader {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(AdRequestParcel adRequest) {
        try {
            Parcel parcel = k0();
            fe_2.d(parcel, adRequest);
            // The parcel from k0 is filled by fe_2.d and handed to m0 together with 1; a
            // zzbl$ParseException is swallowed, so the caller gets no sign of failure.
            m0(parcel, 1);
        } catch (zzbl$ParseException unused) {
        }
    }
}
