/*
 * Implements MuteThisAdListener over a binder registered under the IMuteThisAdListener descriptor.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.ads.internal.client.zzcq$ParseException;
import com.google.android.gms.internal.ads.de_2;

public final class MuteThisAdListenerProxy extends de_2 implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onMuteThisAd() {
        try {
            // Hands the result of k0 to m0 with code 1 and reads no reply; a zzcq$ParseException
            // is caught and ignored.
            m0(k0(), 1);
        } catch (zzcq$ParseException e) {
        }
    }
}
