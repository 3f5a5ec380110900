/*
 * Wraps a binder under the IAdLoaderBuilderCreator descriptor and packs a context wrapper, an ad
 * unit id and request options into a parcel. It returns the strong binder read from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.ObjectWrapper2;

import com.google.android.gms.ads.internal.client.zzbr$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fe_2;

public final class AdLoaderBuilderCreatorProxy extends de_2 {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    /**
     * The writes follow a fixed order: context, ad unit id, options, then the constant 234310000.
     * The receiver must read them in that order. Returns null on zzbr$ParseException.
     */
    public final IBinder newAdLoaderBuilder(ObjectWrapper2 context, String adUnitId, et requestOptions) {
        try {
            Parcel data = k0();
            fe_2.f(data, context);
            data.writeString(adUnitId);
            fe_2.f(data, requestOptions);
            data.writeInt(234310000);
            Parcel reply = l0(data, 1);
            IBinder readStrongBinder = reply.readStrongBinder();
            // The reply is recycled only after the binder has been read out of it.
            reply.recycle();
            return readStrongBinder;
        } catch (zzbr$ParseException e) {
            return null;
        }
    }
}
