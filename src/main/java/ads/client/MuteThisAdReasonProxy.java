/*
 * Forwards IMuteThisAdReason calls over a binder. Each getter passes k0() and its own transaction
 * code to l0, with 1 for the class name and 2 for the version. It then reads one string from the
 * returned Parcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzcu$ParseException;
import com.google.android.gms.internal.ads.de_2;

public final class MuteThisAdReasonProxy extends de_2 implements AdInfoProvider {

    public MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getAdapterClassName() {
        try {
            Parcel input = l0(k0(), 1);
            String class_name = input.readString();
            // The reply is recycled only after its string has been read, because the Parcel cannot
            // be used once recycled.
            input.recycle();
            return class_name;
        } catch (zzcu$ParseException unused) {
            // On a ParseException the getter returns null, so callers get the same result for a
            // failed call as for a null string.
            return null;
        }
    }

    @Override
    public final String getAdapterVersion() {
        try {
            Parcel input = l0(k0(), 2);
            String version = input.readString();
            input.recycle();
            return version;
        } catch (zzcu$ParseException unused) {
            return null;
        }
    }
}
