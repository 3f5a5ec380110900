/*
 * Binder glue for the IOnPaidEventListener descriptor. asInterface turns an IBinder into a
 * MediationListener, and the stub decodes incoming transactions into calls on the subclass.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdf$ParseException;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;

public abstract class OnPaidEventListenerStub extends ee_2 implements MediationListener {

    public static MediationListener asInterface(IBinder binder) {
        // A null binder gives null. When the binder has a local MediationListener in this process,
        // that object is returned; otherwise a proxy wraps the binder.
        if (binder == null) {
            return null;
        }
        try {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
            if (queryLocalInterface instanceof MediationListener) {
                return (MediationListener) queryLocalInterface;
            }
            return new PaidEventListenerProxy(binder);
        } catch (zzdf$ParseException ignored) {
            return null;
        }
    }

    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean L4(int i, Parcel parcel, Parcel reply) {
        zzdf$ParseException e;
        // Code 1 reads a SettingsParcel and passes it to setEventListener. Code 2 writes isReady
        // back as 1 or 0 after the no-exception marker. Any other code returns false.
        if (i == 1) {
            try {
                SettingsParcel settingsParcel = (SettingsParcel) fe_2.a(parcel, SettingsParcel.CREATOR);
                fe_2.c(parcel);
                setEventListener(settingsParcel);
                reply.writeNoException();
                return true;
            } catch (zzdf$ParseException e2) {
                e = e2;
            }
        } else if (i != 2) {
            return false;
        } else {
            try {
                boolean ready = isReady();
                reply.writeNoException();
                ClassLoader classLoader = fe_2.a;
                reply.writeInt(ready ? 1 : 0);
                return true;
            } catch (zzdf$ParseException e3) {
                e = e3;
            }
        }
        // Reached only when a call fails with the caught exception, so the transaction is reported
        // as unhandled.
        return false;
    }
}
