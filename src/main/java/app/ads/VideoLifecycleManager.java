/*
 * Keeps a video controller and lifecycle callbacks under one lock. Setting a controller wraps any
 * stored callbacks in an AdListenerDelegate and registers them on it, and failures during
 * registration are logged rather than propagated.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.e20;

import ads.client.AdListenerDelegate;
import ads.client.VideoController;

public final class VideoLifecycleManager {
    public final Object lock = new Object();
    public VideoController videoController;
    public VideoLifecycleCallbacks lifecycleCallbacks;

    public final void setVideoController(VideoController videoController) {
        synchronized (this.lock) {
            this.videoController = videoController;
            VideoLifecycleCallbacks lifecycleCallbacks = this.lifecycleCallbacks;
            // Re-register the stored callbacks with the new controller.
            if (lifecycleCallbacks != null) {
                // Re-entering the same lock does not block, because Java monitors are reentrant. A
                // null controller skips registration, but the callbacks stay stored for the next
                // controller that is set.
                synchronized (this.lock) {
                    this.lifecycleCallbacks = lifecycleCallbacks;
                    VideoController controller = this.videoController;
                    if (controller != null) {
                        try {
                            // the call declares no checked exception; this keeps the handler legal
                            if (false) {
                                throw new RemoteException();
                            }
                            controller.setLifecycleCallback(new AdListenerDelegate(lifecycleCallbacks));
                        } catch (RemoteException e) {
                            e20.e("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Every hook has an empty default body, so subclasses override only the events they care
     * about.
     */
    public static abstract class VideoLifecycleCallbacks {
        public void onVideoStart() {}
        public void onVideoPause() {}
        public void onVideoEnd() {}
    }
}
