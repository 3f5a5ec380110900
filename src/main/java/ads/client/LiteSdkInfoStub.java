/*
 * Receiving side of ILiteSdkInfo: subclasses supply the two getters, and L4 maps an incoming code
 * to one of them, writing the no-exception header and then the result into the reply. asInterface
 * turns a binder into a LiteSdkInfo, using the object itself when it is in this process and a
 * LiteSdkInfoProxy otherwise.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzck$ParseException;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fe_2;

public abstract class LiteSdkInfoStub extends ee_2 implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    /**
     * A null binder or a zzck$ParseException gives null; when queryLocalInterface returns a
     * LiteSdkInfo, it is used directly and no proxy is made.
     */
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        try {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
            if (queryLocalInterface instanceof LiteSdkInfo) {
                return (LiteSdkInfo) queryLocalInterface;
            }
            return new LiteSdkInfoProxy(iBinder);
        } catch (zzck$ParseException unused) {
            return null;
        }
    }

    @Override // com.google.android.gms.internal.ads.ee_2
    public final boolean L4(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 returns the version and code 2 the adapter creator; any other code returns false,
        // so the call counts as unhandled.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            try {
                et adapterCreator = getAdapterCreator();
                // The header is written before the result, following the standard binder reply
                // layout.
                parcel2.writeNoException();
                fe_2.f(parcel2, adapterCreator);
                return true;
            } catch (zzck$ParseException unused) {
            }
        } else {
            try {
                LiteSdkVersionParcel liteSdkVersion = getLiteSdkVersion();
                parcel2.writeNoException();
                fe_2.e(parcel2, liteSdkVersion);
                return true;
            } catch (zzck$ParseException unused2) {
            }
        }
        // Reached only when a zzck$ParseException was caught, which also reports the call as
        // unhandled.
        return false;
    }
}
