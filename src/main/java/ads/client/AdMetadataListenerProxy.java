/*
 * Wraps an IBinder under the IAdMetadataListener descriptor; onAdMetadataChanged builds a parcel
 * with the inherited k0 and hands it to m0 with the number 1, returning quietly when
 * zzbw$ParseException is thrown.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzbw$ParseException;
import com.google.android.gms.internal.ads.de_2;

public final class AdMetadataListenerProxy extends de_2 implements AdMetadataListener2 {

    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onAdMetadataChanged() {
        try {
            Parcel k0 = k0();
            m0(k0, 1);
        } catch (zzbw$ParseException e) {
        }
    }
}
