/*
 * Runs one of several deferred jobs, chosen by an integer tag fixed at construction. The branch
 * for that tag casts the stored target to the type it expects and invokes one step on it. Tags 0
 * to 11 each have their own case, and every case returns when its work ends, so no case falls
 * through. Any other tag reaches the default branch, which treats the target as a DelayedCallback.
 * The creator must pair tag and target correctly, because a mismatched pair makes run throw
 * ClassCastException.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzex$ParseException;
import com.google.android.gms.internal.ads.af0;
import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.e30;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.eg_2;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.h90;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.j50;
import com.google.android.gms.internal.ads.ky;
import com.google.android.gms.internal.ads.mb2;
import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.pq0;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.sn_2;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.z11;
import com.google.android.gms.stats.zza$ParseException;

import app.dynamic.ObjectWrapper2;
import callbacks.DelayedCallback;
import tasks.QueuedTask;

import java.io.IOException;
import java.util.Collections;

public final class AdTaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 11 have dedicated cases, and every other value,
     * including negatives, takes the default branch.
     */
    public final int taskType;
    /**
     * Object the selected branch acts on. Its runtime type must match the cast in that branch, or
     * run throws ClassCastException.
     */
    public final Object target;

    public AdTaskRunnable(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                try {
                    // Tag 0 sends an empty list to the pending callback. When no callback is set,
                    // there is nothing to notify and the branch returns at once.
                    EmptyMobileAdsSettingManager emptyMobileAdsSettingManager = (EmptyMobileAdsSettingManager) this.target;
                    ar callback = emptyMobileAdsSettingManager.pendingSettings;
                    if (callback != null) {
                        try {
                            // the call declares no checked exception; this keeps the handler legal
                            if (false) {
                                throw (RemoteException) null;
                            }
                            callback.y3(Collections.emptyList());
                            return;
                        } catch (RemoteException e) {
                            e20.h("Could not notify onComplete event.", e);
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (zzex$ParseException unused) {
                    return;
                }
            case 1:
                QueuedTask queuedTask = (QueuedTask) this.target;
                Thread.currentThread();
                // Tag 1 runs the queued task synchronously on whichever thread is executing this
                // runnable.
                queuedTask.execute();
                return;
            case 2:
                uj_2.a(((mc_2) this.target).a);
                return;
            case 3:
                eg_2.b((eg_2) this.target);
                return;
            case 4:
                ((pr) this.target).c();
                return;
            case 5:
                // Tag 5 acts only when a listener is present. The listener must actually be a j30,
                // or the cast below throws. It receives "pause", then b() is called and H is
                // cleared.
                f30 playerListener = ((e30) this.target).P;
                if (playerListener != null) {
                    j30 player = (j30) playerListener;
                    player.c("pause");
                    player.b();
                    player.H = false;
                    return;
                }
                return;
            case 6:
                e40 videoView = (e40) this.target;
                y30 volumeState = videoView.B;
                // Effective volume is 0 when e is set and f otherwise, and it is then forced to 0
                // when c is false. For example, e=false, f=0.6, c=true gives 0.6, while the same
                // values with c=false give 0.
                float f = volumeState.e ? 0.0f : volumeState.f;
                if (!volumeState.c) {
                    f = 0.0f;
                }
                j50 videoPlayer = videoView.H;
                if (videoPlayer != null) {
                    try {
                        // the call declares no checked exception; this keeps the handler legal
                        if (false) {
                            throw (IOException) null;
                        }
                        mb2 exoPlayer = videoPlayer.I;
                        if (exoPlayer != null) {
                            exoPlayer.x(f);
                            return;
                        }
                        return;
                    } catch (IOException e2) {
                        e20.h("", e2);
                        return;
                    }
                } else {
                    e20.g("Trying to set volume before player is initialized.");
                    return;
                }
            case 7:
                fc0 loadListener = (fc0) this.target;
                // Tag 7 notifies only when o.d is set. The result of q.b() must be an
                // AdServiceInterface or the cast throws, and j is wrapped before it is passed
                // across.
                sn_2 adLoadNotifier = loadListener.o.d;
                if (adLoadNotifier != null) {
                    try {
                        // the call declares no checked exception; this keeps the handler legal
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoadNotifier.J0((AdServiceInterface) loadListener.q.b(), ObjectWrapper2.wrap(loadListener.j));
                        return;
                    } catch (RemoteException e3) {
                        e20.e("RemoteException when notifyAdLoad is called", e3);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                af0 pendingResult = (af0) this.target;
                // Both the isDone check and the completion run under the result's lock, so two
                // runs of this branch cannot both complete it. Once the result is done, later runs
                // do nothing.
                synchronized (pendingResult) {
                    if (!pendingResult.E.isDone()) {
                        pendingResult.E.e(Boolean.TRUE);
                        return;
                    }
                    return;
                }
            case 9:
                pq0 pendingCall = (pq0) this.target;
                pendingCall.b.a.a(pendingCall.a, false);
                return;
            case 10:
                // Tag 10 requires the target's B to be a ky, otherwise the cast throws before
                // anything is persisted.
                ky flagHolder = (ky) ((h90) this.target).B;
                androidx.activity.o_2.A(flagHolder.l(), "persistFlags");
                return;
            case 11:
                z11 signalCollector = (z11) this.target;
                // Tag 11 calls M4 with the timeout message and the value 3 while holding the
                // collector's lock.
                synchronized (signalCollector) {
                    signalCollector.M4("Signal collection timeout.", 3);
                    return;
                }
            default:
                // The default branch covers every tag outside 0 to 11. A zza$ParseException from
                // dispatch is swallowed.
                try {
                    DelayedCallback.dispatch((DelayedCallback) this.target);
                    return;
                } catch (zza$ParseException unused2) {
                    return;
                }
        }
    }
}
