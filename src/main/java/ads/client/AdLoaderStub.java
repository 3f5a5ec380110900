/*
 * Receives IAdLoader transactions and turns each numbered code into a call on the abstract j0_2
 * methods a subclass supplies, then writes a no-exception marker and any result to the reply.
 * Codes 1 and 5 read an AdRequestParcel, and code 5 also reads an int after it; codes 2 and 4
 * return strings; code 3 returns a boolean.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;

import ads.client.j0_2;

public abstract class AdLoaderStub extends ee_2 implements j0_2 {
    public AdLoaderStub() {
        // The descriptor string names the interface on this binder; the calling side must use the
        // same name.
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean L4(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            // Any code outside 1 to 5 returns false and leaves the reply
                            // untouched.
                            return false;
                        }
                        AdRequestParcel adRequestParcel = (AdRequestParcel) fe_2.a(parcel, AdRequestParcel.CREATOR);
                        // The int is read after the parcelable, so the caller must write them in
                        // that order.
                        int readInt = parcel.readInt();
                        fe_2.c(parcel);
                        loadAdWithType(adRequestParcel, readInt);
                        reply.writeNoException();
                    } else {
                        String result = getResponseInfo();
                        reply.writeNoException();
                        reply.writeString(result);
                    }
                } else {
                    boolean flag = isLoading();
                    reply.writeNoException();
                    ClassLoader classLoader = fe_2.a;
                    // The boolean travels as an int: 1 for true, 0 for false.
                    reply.writeInt(flag ? 1 : 0);
                }
            } else {
                String result = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(result);
            }
        } else {
            AdRequestParcel request = (AdRequestParcel) fe_2.a(parcel, AdRequestParcel.CREATOR);
            fe_2.c(parcel);
            loadAd(request);
            reply.writeNoException();
        }
        return true;
    }
}
