/*
 * Caller side of the IAdLoadCallback descriptor. Each method takes a parcel from k0, fills it if
 * needed, and passes it to m0 with a code that matches a case in AdLoadCallbackStub.L4: 2 for
 * setCallback with a ResponseInfoParcel, and 1 for release. A zzbi parse exception is caught and
 * ignored, so both methods return normally.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzbi$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fe_2;

public final class AdLoadCallbackProxy extends de_2 implements AdCallback {
    public AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void setCallback(ResponseInfoParcel responseInfoParcel) {
        try {
            Parcel data = k0();
            fe_2.d(data, responseInfoParcel);
            m0(data, 2);
        } catch (zzbi$ParseException e) {
        }
    }

    @Override
    public final void release() {
        try {
            m0(k0(), 1);
        } catch (zzbi$ParseException e) {
        }
    }
}
