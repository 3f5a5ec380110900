/*
 * Wraps an IBinder under the IOnAdInspectorClosedListener descriptor and implements
 * IResponseInfoListener through the superclass's calls. Each response-info parcel goes in three
 * steps: a Parcel is taken from k0, written with the argument through fe_2.d, and passed to m0
 * with code 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzcy$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fe_2;

public final class AdInspectorClosedListenerProxy extends de_2 implements IResponseInfoListener {
    public AdInspectorClosedListenerProxy(IBinder iBinder) {
        // The superclass receives the binder together with this descriptor string.
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onResponseInfoAvailable(ResponseInfoParcel responseInfoParcel) {
        try {
            Parcel iOnAdInspectorClosedListenerAdInspectorClosedListenerProxy = k0();
            fe_2.d(iOnAdInspectorClosedListenerAdInspectorClosedListenerProxy, responseInfoParcel);
            m0(iOnAdInspectorClosedListenerAdInspectorClosedListenerProxy, 1);
        } catch (zzcy$ParseException e) {
        }
    }
}
