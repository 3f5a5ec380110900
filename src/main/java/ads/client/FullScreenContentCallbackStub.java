/*
 * Receiving side of the IFullScreenContentCallback descriptor. L4 maps each numeric code to a
 * callback on this object, cast to AdEventForwarder2, and tells the caller whether the code was
 * known. Code 1 reads a ResponseInfoParcel for onAdShowed, code 2 calls onAdImpression and code 3
 * calls onAdDismissed.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzch$ParseException;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;

public abstract class FullScreenContentCallbackStub extends ee_2 implements FullScreenContentCallback {
    public FullScreenContentCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean L4(int i, Parcel parcel, Parcel parcel2) {
        try {
            switch (i) {
                case 2:
                    ((AdEventForwarder2) this).onAdImpression();
                    break;
                case 1: {
                    ResponseInfoParcel adMetadata = (ResponseInfoParcel) fe_2.a(parcel, ResponseInfoParcel.CREATOR);
                    fe_2.c(parcel);
                    ((AdEventForwarder2) this).onAdShowed(adMetadata);
                    break;
                }
                // Codes 4 and 5 are answered as handled, with a no-exception reply, but no method
                // is called.
                case 4:
                case 5:
                    break;
                case 3:
                    ((AdEventForwarder2) this).onAdDismissed();
                    break;
                // Unknown codes return false, and so does a zzch parse failure; in both cases
                // nothing is written to the reply.
                default:
                    return false;
            }
            parcel2.writeNoException();
            return true;
        } catch (zzch$ParseException e) {
            return false;
        }
    }
}
