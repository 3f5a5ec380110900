/*
 * Maps the stub's video lifecycle callbacks onto a VideoLifecycleManager.VideoLifecycleCallbacks
 * delegate: onStart becomes onVideoStart, onStop becomes onVideoPause and onDestroy becomes
 * onVideoEnd. onResume and setMuted forward nothing to it. Each method swallows
 * zzfk$ParseException, so the callback returns normally even when that exception is raised.
 */
package ads.client;

import app.ads.VideoLifecycleManager;

import com.google.android.gms.ads.internal.client.zzfk$ParseException;

public final class AdListenerDelegate extends VideoLifecycleCallbacksStub {

    public final VideoLifecycleManager.VideoLifecycleCallbacks delegate;

    public AdListenerDelegate(VideoLifecycleManager.VideoLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        try {
            delegate.onVideoStart();
        } catch (zzfk$ParseException ignored) {
        }
    }

    @Override
    public final void onStop() {
        try {
            delegate.onVideoPause();
        } catch (zzfk$ParseException ignored) {
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.getClass();
        } catch (zzfk$ParseException ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            delegate.onVideoEnd();
        } catch (zzfk$ParseException ignored) {
        }
    }

    @Override
    public final void setMuted(boolean muted) {
        // The muted value is not passed on; only the delegate reference is touched.
        try {
            delegate.getClass();
        } catch (zzfk$ParseException ignored) {
        }
    }
}
