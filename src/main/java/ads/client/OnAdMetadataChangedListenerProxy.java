/*
 * Wraps an IBinder under the IOnAdMetadataChangedListener descriptor as an AdEventListener;
 * onEvent builds a parcel with the inherited k0 and passes it to m0 with the number 1, ignoring
 * any zzdb$ParseException.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdb$ParseException;
import com.google.android.gms.internal.ads.de_2;

public final class OnAdMetadataChangedListenerProxy extends de_2 implements AdEventListener {

    public OnAdMetadataChangedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onEvent() {
        try {
            Parcel k0 = k0();
            m0(k0, 1);
        } catch (zzdb$ParseException ignored) {

        }
    }
}
