/*
 * Runs one deferred action on a single target object, with the action picked by the kind value
 * given at construction. run casts target to the type the chosen branch expects, so a kind paired
 * with a target of another type fails with ClassCastException. Kinds 0 through 14 each have their
 * own case, and any other value falls to the default branch, which binds the measurement service.
 * Several branches catch and log or drop the exceptions they expect, so those failures do not
 * leave run. Kind 0 delegates to connectAndSendLog, which reads and updates the shared
 * debug-signal link state under its lock.
 */
package ads.network;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzy$ArrayOutOfBoundsException;
import com.google.android.gms.internal.ads.dc_2;
import com.google.android.gms.internal.ads.di1;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.jf2;
import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.pg2;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.tt0;
import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.ve_2;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.wb1;
import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.wg2;
import com.google.android.gms.internal.ads.xd_2;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.internal.ads.zu0;
import com.google.android.gms.internal.ads.zzasn;
import com.google.android.gms.measurement.internal.zzhl$IOException;
import com.google.android.gms.measurement.internal.zziw$IOException;
import com.google.android.gms.measurement.internal.zzix$IOException;
import com.google.android.gms.measurement.internal.zzju$IOException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import app.measurement.ClientHolder;
import app.measurement.ConnectionListener;
import app.measurement.MeasurementHolder;
import app.measurement.AppMeasurementImpl;
import app.measurement.ServiceManager;
import app.sync.SyncRegistry;

import ads.client.AdViewHolder;
import ads.client.AdServiceInterface;
import ads.rpc.RpcCallback;

/**
 * A small background task, kind selected by a numeric constant.
 */
 public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch that run executes; it is fixed at construction, so each instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DebugLinkRequest req = (DebugLinkRequest) target;
                connectAndSendLog(req);
                break;
            }
            case 1: {
                o6.i_2 view = (o6.i_2) target;
                // The inner try logs a RemoteException from the remote resume call, and the outer
                // try hands an IllegalStateException to the object returned by xw.c for the view's
                // context, under the tag BaseAdView.resume.
                try {
                    AdViewHolder holder = view.A;
                    try {
                        AdServiceInterface service = holder.adService;
                        // A null adService makes this branch a no-op rather than an error.
                        if (service != null) {
                            service.resume();
                        }
                    } catch (RemoteException e) {
                        e20.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    xw.c(view.getContext()).a("BaseAdView.resume", e);
                }
                break;
            }
            case 2: {
                RpcCallback cb = (RpcCallback) target;
                try {
                    // tryFail receives a TIMEOUT IOException; the warning is logged only when it
                    // returns true, and the exception type it may throw is dropped.
                    if (cb.tryFail(new IOException("TIMEOUT"))) {
                        Log.w("Rpc", "No response");
                    }
                } catch (zzy$ArrayOutOfBoundsException e) {
                }
                break;
            }
            case 3: {
                ub_2 shield = (ub_2) target;
                // Double-checked initialization: the outer check skips the lock once b is set, and
                // the inner check makes sure only one thread computes and stores b.
                if (shield.b == null) {
                    synchronized (ub_2.c) {
                        if (shield.b == null) {
                            boolean enabled = false;
                            try {
                                // If reading the flag throws IllegalStateException, enabled stays
                                // false and di1.a is never called.
                                enabled = ((Boolean) uj_2.b2.d()).booleanValue();
                            } catch (IllegalStateException e) {
                            }
                            if (enabled) {
                                try {
                                    ub_2.d = di1.a(shield.a.a, "ADSHIELD");
                                } catch (Throwable e) {
                                    enabled = false;
                                }
                            }
                            shield.b = enabled;
                            ub_2.c.open();
                        }
                    }
                }
                break;
            }
            case 4: {
                xd_2 lookup = (xd_2) target;
                try {
                    mc_2 loader = lookup.a;
                    // The class and method names are produced by dc_2.b from bytes held in lookup
                    // together with loader.e, then read as UTF-8 strings.
                    Class<?> cls = loader.c.loadClass(new String(dc_2.b(lookup.b, loader.e), "UTF-8"));
                    if (cls != null) {
                        mc_2 loaderAgain = lookup.a;
                        // lookup.d stays unset when loadClass returns null or any of the listed
                        // exceptions is thrown.
                        lookup.d = cls.getMethod(new String(dc_2.b(lookup.c, loaderAgain.e), "UTF-8"), lookup.e);
                    }
                } catch (zzasn | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
                } finally {
                    // In finally, so countDown runs both after a successful lookup and after each
                    // caught failure.
                    lookup.f.countDown();
                }
                break;
            }
            case 5: {
                ve_2 v = (ve_2) target;
                synchronized (v.C) {
                    // Listeners are notified only when D and E are both set; D is cleared first,
                    // so a second run in the same state logs the still-foreground message instead
                    // of notifying again.
                    if (v.D && v.E) {
                        v.D = false;
                        e20.b("App went background");
                        Iterator it = v.F.iterator();
                        while (it.hasNext()) {
                            // Each listener is called in its own try, so one that throws is logged
                            // and the remaining listeners are still called.
                            try {
                                ((we_2) it.next()).a(false);
                            } catch (Exception e) {
                                e20.e("", e);
                            }
                        }
                    } else {
                        e20.b("App is still foreground");
                    }
                }
                break;
            }
            case 6: {
                j30 surfaceView = (j30) target;
                String[] noArgs = new String[0];
                int state = j30.S;
                // Calls c with the event name surfaceCreated and an empty argument array.
                surfaceView.c("surfaceCreated", noArgs);
                break;
            }
            case 7: {
                fq0 listener = (fq0) target;
                listener.a();
                break;
            }
            case 8: {
                sr0 tracker = (sr0) target;
                synchronized (tracker) {
                    // The timeout path runs only if c is still false once the lock is held; the
                    // elapsed value is the current elapsedRealtime minus the d field, cast to int,
                    // e.g. 6000 ms now minus 1000 ms gives 5000.
                    if (!tracker.c) {
                        SyncRegistry.INSTANCE.measurement.getClass();
                        tracker.d("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - tracker.d), "Timeout.", false);
                        tracker.l.a("com.google.android.gms.ads.MobileAds", "timeout");
                        tracker.o.m("com.google.android.gms.ads.MobileAds", "timeout");
                        tracker.e.b(new Exception());
                    }
                }
                break;
            }
            case 9: {
                tt0 listener = (tt0) target;
                listener.a();
                break;
            }
            case 10: {
                zu0 listener = (zu0) target;
                listener.a();
                break;
            }
            case 11: {
                w21 source = (w21) target;
                source.d.c.J(wb1.d(6, null, null));
                break;
            }
            case 12: {
                pg2 player = (pg2) target;
                // For each track, m(true) is called, and A and f are cleared together only when A
                // was set; afterwards b and c are cleared on H, which must be a jf2 or the cast
                // fails.
                for (wg2 track : player.P) {
                    track.m(true);
                    if (track.A != null) {
                        track.A = null;
                        track.f = null;
                    }
                }
                jf2 source = (jf2) player.H;
                if (source.b != null) {
                    source.b = null;
                }
                source.c = null;
                break;
            }
            case 13: {
                ClientHolder holder2 = (ClientHolder) target;
                try {
                    // A zzhl$IOException from release is dropped.
                    holder2.manager.release();
                } catch (zzhl$IOException e) {
                }
                break;
            }
            case 14: {
                MeasurementHolder mhHolder = (MeasurementHolder) target;
                try {
                    mhHolder.service = null;
                } catch (zzix$IOException | zziw$IOException e) {
                }
                break;
            }
            default: {
                ConnectionListener cl = (ConnectionListener) target;
                try {
                    ServiceManager manager = cl.serviceManager;
                    // Both the context and the cast require serviceManager.appMeasurement to be an
                    // AppMeasurementImpl; the ComponentName names the measurement service class in
                    // that context and is passed to ServiceManager.bindService.
                    Context ctx = ((AppMeasurementImpl) manager.appMeasurement).context;
                    AppMeasurementImpl appMeas = (AppMeasurementImpl) cl.serviceManager.appMeasurement;
                    appMeas.getClass();
                    ComponentName cn = new ComponentName(ctx, "com.google.android.gms.measurement.AppMeasurementService");
                    ServiceManager.bindService(manager, cn);
                } catch (zzju$IOException e) {
                }
                break;
            }
        }
    }

    private void connectAndSendLog(DebugLinkRequest debugLinkRequest) {
        DebugLinkRequest request = debugLinkRequest;
        // getClass throws NullPointerException for a null request before any link state is read.
        request.getClass();
        DebugSignalManager debugSignals = SyncRegistry.INSTANCE.debugSignals;
        String appId = request.appId;
        String signal = request.signal;
        String linkTarget = request.linkTarget;
        boolean wasLinked;
        // The link state is read, recomputed by checkLink outside the lock, written back and read
        // again in three separate locked blocks, so checkLink never runs while the lock is held.
        synchronized (debugSignals.lock) {
            wasLinked = debugSignals.linked;
        }
        boolean linked = debugSignals.checkLink(request.context, appId, signal);
        synchronized (debugSignals.lock) {
            debugSignals.linked = linked;
        }
        boolean nowLinked;
        synchronized (debugSignals.lock) {
            nowLinked = debugSignals.linked;
        }
        if (nowLinked) {
            // The link signal is sent only on a change from unlinked to linked and only for a
            // non-empty target, while the success message is shown on every linked run.
            if (!wasLinked && !TextUtils.isEmpty(linkTarget)) {
                debugSignals.sendLinkSignal(request.context, signal, linkTarget, appId);
            }
            e20.b("Device is linked for debug signals.");
            DebugSignalManager.showMessage(request.context,
                    "The device is successfully linked for troubleshooting.", false, true);
        } else {
            // When checkLink reports no link, a link request is made instead of showing the
            // message.
            debugSignals.requestLink(request.context, appId, signal);
        }
    }
}
