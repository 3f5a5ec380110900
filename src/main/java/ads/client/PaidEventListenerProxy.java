/*
 * Client-side binder proxy for the IOnPaidEventListener descriptor. setEventListener writes the
 * SettingsParcel into a request and sends it as transaction 1, and isReady sends transaction 2 and
 * reads a boolean from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzde$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fe_2;

public final class PaidEventListenerProxy extends de_2 implements MediationListener {
    public PaidEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void setEventListener(SettingsParcel adInfo) {
        try {
            Parcel data = k0();
            fe_2.d(data, adInfo);
            m0(data, 1);
        } catch (zzde$ParseException ignored) {
        }
    }

    @Override
    public final boolean isReady() {
        try {
            Parcel data = k0();
            // The reply is recycled after its boolean is read, and a zzde$ParseException makes
            // isReady report false.
            Parcel resultParcel = l0(data, 2);
            boolean result = fe_2.g(resultParcel);
            resultParcel.recycle();
            return result;
        } catch (zzde$ParseException ignored) {
            return false;
        }
    }
}
