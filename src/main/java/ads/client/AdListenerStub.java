/*
 * Turns incoming IAdListener transactions into AdInfo calls: L4 maps each code to one event, reads
 * any arguments from data, and writes an empty success reply.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;

/**
 * Receiving side of IAdListener: each code calls one AdInfo event, in the order AdInfo declares
 * them (1 to 9); unknown codes return false.
 */
public abstract class AdListenerStub extends ee_2 implements AdInfo {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean L4(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onAdClosed();
                break;
            case 2: {
                // Arguments are read in the order the sender wrote them; here the int comes first.
                int errorCode = data.readInt();
                fe_2.c(data);
                onAdFailedToLoad(errorCode);
                break;
            }
            case 3:
                onAdLeftApplication();
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8: {
                ResponseInfoParcel error = fe_2.a(data, ResponseInfoParcel.CREATOR);
                fe_2.c(data);
                onAdFailedToLoadWithError(error);
                break;
            }
            case 9:
                onAdSwipeGestureClicked();
                break;
            // Returning false before writing the reply marks the code as not handled here.
            default:
                return false;
        }
        // Reached only for a handled code; the no-exception marker tells the caller the event ran
        // without error.
        reply.writeNoException();
        return true;
    }
}
