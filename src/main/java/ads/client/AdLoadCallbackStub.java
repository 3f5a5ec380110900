/*
 * Receiving side of the IAdLoadCallback descriptor. L4 takes a numeric code and the incoming
 * parcel, calls the matching method on this object and reports whether the code was handled. Code
 * 2 reads a ResponseInfoParcel and passes it to setCallback; code 1 calls release.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzbj$ParseException;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;

public abstract class AdLoadCallbackStub extends ee_2 implements AdCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean L4(int n, Parcel parcel, Parcel parcel2) {
        try {
            switch (n) {
                case 2:
                    ResponseInfoParcel adMetadata = (ResponseInfoParcel) fe_2.a(parcel, ResponseInfoParcel.CREATOR);
                    fe_2.c(parcel);
                    ((ResultNotifier) this).setCallback(adMetadata);
                    break;
                case 1:
                    ((ResultNotifier) this).release();
                    break;
                default:
                    // Unknown codes return false, and so does a zzbj parse failure; in both cases
                    // nothing is written to the reply.
                    return false;
            }
            parcel2.writeNoException();
            return true;
        } catch (zzbj$ParseException e) {
            return false;
        }
    }
}
