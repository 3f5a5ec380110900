/*
 * Calls a remote ILiteSdkInfo object through an IBinder. Each getter gets a parcel from k0 and
 * passes it to l0 with the code that LiteSdkInfoStub.L4 maps to that method: 1 for the version and
 * 2 for the adapter creator. The getter then decodes the reply and recycles it. A
 * zzcj$ParseException makes the getter return null.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzcj$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fe_2;

public final class LiteSdkInfoProxy extends de_2 implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override // ads.client.LiteSdkInfo
    public final LiteSdkVersionParcel getLiteSdkVersion() {
        try {
            Parcel reply = l0(k0(), 1);
            LiteSdkVersionParcel liteSdkVersion = (LiteSdkVersionParcel) fe_2.a(reply, LiteSdkVersionParcel.CREATOR);
            // The reply is recycled only after the version has been decoded from it.
            reply.recycle();
            return liteSdkVersion;
        } catch (zzcj$ParseException unused) {
            return null;
        }
    }

    @Override // ads.client.LiteSdkInfo
    public final et getAdapterCreator() {
        try {
            Parcel reply = l0(k0(), 2);
            // The adapter creator comes back as a strong binder, turned into an et by dt.M4 before
            // the reply is recycled.
            et adapterCreator = dt.M4(reply.readStrongBinder());
            reply.recycle();
            return adapterCreator;
        } catch (zzcj$ParseException unused) {
            return null;
        }
    }
}
