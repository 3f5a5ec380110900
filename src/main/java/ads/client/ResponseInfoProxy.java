/*
 * Caller side of the IResponseInfo descriptor. Each getter passes a parcel from k0 to l0 under its
 * own code and reads one value from the reply parcel. Codes line up with ResponseInfoStub.L4: 1
 * advertiser (field A), 2 body (B), 3 images (E), 4 icon (g()), 5 extras (I) and 6 call to action
 * (C). Every getter returns null on a zzdl parse failure.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdl$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fe_2;

import java.util.List;

public final class ResponseInfoProxy extends de_2 implements NativeAdData {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final Bundle getExtras() {
        try {
            Parcel reply = l0(k0(), 5);
            Bundle bundle = (Bundle)fe_2.a(reply, Bundle.CREATOR);
            // The value is read out before recycle, because a recycled parcel must not be used
            // again; the same order holds in every getter.
            reply.recycle();
            return bundle;
        }
        catch (zzdl$ParseException e) {
            return null;
        }
    }

    @Override
    public final String getBody() {
        try {
            Parcel reply = l0(k0(), 2);
            String string = reply.readString();
            reply.recycle();
            return string;
        }
        catch (zzdl$ParseException e) {
            return null;
        }
    }

    @Override
    public final String getCallToAction() {
        try {
            Parcel reply = l0(k0(), 6);
            String string = reply.readString();
            reply.recycle();
            return string;
        }
        catch (zzdl$ParseException e) {
            return null;
        }
    }

    @Override
    public final AdConfigParcel getIcon() {
        try {
            Parcel reply = l0(k0(), 4);
            AdConfigParcel adConfigParcel = (AdConfigParcel)fe_2.a(reply, AdConfigParcel.CREATOR);
            reply.recycle();
            return adConfigParcel;
        }
        catch (zzdl$ParseException e) {
            return null;
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            Parcel reply = l0(k0(), 1);
            String string = reply.readString();
            reply.recycle();
            return string;
        }
        catch (zzdl$ParseException e) {
            return null;
        }
    }

    @Override
    public final List getImages() {
        try {
            Parcel reply = l0(k0(), 3);
            // The stub writes this list with writeTypedList, and it is read back here as
            // AdConfigParcel items.
            List list = reply.createTypedArrayList(AdConfigParcel.CREATOR);
            reply.recycle();
            return list;
        }
        catch (zzdl$ParseException e) {
            return null;
        }
    }
}
