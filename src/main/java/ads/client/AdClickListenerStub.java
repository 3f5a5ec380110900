/*
 * Receives click notifications as a binder stub registered under the IAdClickListener descriptor
 * and hands them to the wrapped listener. L4 accepts transaction code 1 only. It then calls
 * onAdClicked and writes an exception-free reply, and onAdClicked forwards the click to the stored
 * listener.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzb$ArrayOutOfBoundsException;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzbd$ParseException;
import com.google.android.gms.internal.ads.ee_2;

public final class AdClickListenerStub extends ee_2 implements AdMetadataListener {
    public final zza listener;

    public AdClickListenerStub(zza listener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    @Override
    public final boolean L4(int code, Parcel data, Parcel reply) {
        // Any other transaction code returns false, which reports it as not handled.
        if (code != 1) {
            return false;
        }
        try {
            onAdClicked();
            reply.writeNoException();
            return true;
        } catch (zzbd$ParseException ignored) {
        }
        return false;
    }

    @Override
    public final void onAdClicked() {
        try {
            this.listener.onAdClicked();
        } catch (zzb$ArrayOutOfBoundsException ignored) {
        }
    }
}
