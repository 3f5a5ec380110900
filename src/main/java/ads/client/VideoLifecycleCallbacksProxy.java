/*
 * Sends video lifecycle events across a binder to a remote IVideoLifecycleCallbacks object. Each
 * method builds a request parcel with k0 and hands it to m0 along with a transaction code. The
 * codes must match those VideoLifecycleCallbacksStub dispatches on: 1 stop, 2 resume, 3 destroy, 4
 * start and 5 mute.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdr$ParseException;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fe_2;

public final class VideoLifecycleCallbacksProxy extends de_2 implements MobileAdsSettingManager2 {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void onStart() {
        try {
            // A zzdr$ParseException is swallowed here and in the other methods, so the event is
            // lost without any signal to the caller.
            m0(k0(), 4);
        } catch (zzdr$ParseException unused) {
        }
    }

    @Override
    public final void onStop() {
        try {
            m0(k0(), 1);
        } catch (zzdr$ParseException unused) {
        }
    }

    @Override
    public final void onResume() {
        try {
            m0(k0(), 2);
        } catch (zzdr$ParseException unused) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            m0(k0(), 3);
        } catch (zzdr$ParseException unused) {
        }
    }

    @Override
    public final void setMuted(boolean z) {
        try {
            Parcel parcel = k0();
            ClassLoader classLoader = fe_2.a;
            // The flag is sent as int 1 or 0, which the stub reads back with fe_2.g.
            parcel.writeInt(z ? 1 : 0);
            m0(parcel, 5);
        } catch (zzdr$ParseException unused) {
        }
    }
}
