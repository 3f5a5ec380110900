/*
 * Calls a remote video controller through its binder: each method builds a request parcel and
 * sends it under a fixed code. Getters then read a single value from the reply and recycle it;
 * void methods go through m0 and read no reply here.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fe_2;

/**
 * Proxy for IVideoController. Each method sends the transaction code that VideoControllerStub
 * dispatches on (1 to 13); booleans cross as an int.
 */
public final class VideoControllerProxy extends de_2 implements VideoController {
    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void play() {
        m0(k0(), 1);
    }

    @Override
    public final void pause() {
        m0(k0(), 2);
    }

    @Override
    public final void setMuted(boolean muted) {
        Parcel data = k0();
        data.writeInt(muted ? 1 : 0);
        m0(data, 3);
    }

    @Override
    public final boolean isMuted() {
        Parcel reply = l0(k0(), 4);
        boolean muted = fe_2.g(reply);
        // The reply is recycled only after its value is copied out; reading it after recycling
        // would see reused data.
        reply.recycle();
        return muted;
    }

    @Override
    public final int getPlaybackState() {
        Parcel reply = l0(k0(), 5);
        // Getters read the one value the controller wrote, in the same type: an int here, a float
        // for duration, time and aspect ratio.
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public final float getDuration() {
        Parcel reply = l0(k0(), 6);
        float duration = reply.readFloat();
        reply.recycle();
        return duration;
    }

    @Override
    public final float getCurrentTime() {
        Parcel reply = l0(k0(), 7);
        float time = reply.readFloat();
        reply.recycle();
        return time;
    }

    @Override
    public final void setLifecycleCallback(MobileAdsSettingManager2 callbacks) {
        Parcel data = k0();
        // callbacks is written into the request for code 8; no reply is read.
        fe_2.f(data, callbacks);
        m0(data, 8);
    }

    @Override
    public final float getAspectRatio() {
        Parcel reply = l0(k0(), 9);
        float ratio = reply.readFloat();
        reply.recycle();
        return ratio;
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        Parcel reply = l0(k0(), 10);
        boolean enabled = fe_2.g(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final MobileAdsSettingManager2 getVideoLifecycle() {
        Parcel reply = l0(k0(), 11);
        // The reply holds a binder, or null when the controller has no lifecycle callbacks.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder gives null rather than a proxy wrapping nothing.
        if (binder == null) {
            return null;
        }
        // When the callbacks live in this process, the binder hands back the local object and it
        // is used directly; otherwise calls go through VideoLifecycleCallbacksProxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        return local instanceof MobileAdsSettingManager2 ? (MobileAdsSettingManager2) local : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        Parcel reply = l0(k0(), 12);
        boolean enabled = fe_2.g(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final void stop() {
        // Code 13 is the last code of the interface and sends no arguments.
        m0(k0(), 13);
    }
}
