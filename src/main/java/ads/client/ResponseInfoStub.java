/*
 * Receiving side of the IResponseInfo descriptor, plus asInterface for the caller side. For codes
 * 1 to 6, L4 reads a field or g() from this object viewed as qf0, writes a no-exception marker and
 * then that value. ResponseInfoProxy reads the replies under the same codes.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdm$ParseException;
import com.google.android.gms.internal.ads.ee_2;
import com.google.android.gms.internal.ads.fe_2;
import com.google.android.gms.internal.ads.qf0;

import java.util.List;

public abstract class ResponseInfoStub extends ee_2 implements NativeAdData {
    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    public static NativeAdData asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        try {
            // A same-process object under the IResponseInfo descriptor is returned as it is.
            // Otherwise, including when queryLocalInterface returns null, the binder is wrapped in
            // a new ResponseInfoProxy. A null binder or a zzdm parse failure yields null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            return queryLocalInterface instanceof NativeAdData ? (NativeAdData)queryLocalInterface : new ResponseInfoProxy(iBinder);
        }
        catch (zzdm$ParseException e) {
            return null;
        }
    }

    @Override
    public final boolean L4(int n, Parcel parcel, Parcel parcel2) {
        String s = null;
        switch (n) {
            case 1:
                s = ((qf0)this).A;
                // In every case the no-exception marker is written before the value, so the
                // payload always follows it in the reply.
                parcel2.writeNoException();
                parcel2.writeString(s);
                return true;
            case 2:
                s = ((qf0)this).B;
                parcel2.writeNoException();
                parcel2.writeString(s);
                return true;
            case 4:
                AdConfigParcel icon = ((qf0)this).g();
                parcel2.writeNoException();
                fe_2.e(parcel2, icon);
                return true;
            case 6:
                s = ((qf0)this).C;
                parcel2.writeNoException();
                parcel2.writeString(s);
                return true;
            case 3:
                List images = ((qf0)this).E;
                parcel2.writeNoException();
                parcel2.writeTypedList(images);
                return true;
            case 5:
                Bundle extras = ((qf0)this).I;
                parcel2.writeNoException();
                fe_2.e(parcel2, extras);
                return true;
        }
        // Codes outside 1 to 6 return false and leave the reply empty.
        return false;
    }
}
