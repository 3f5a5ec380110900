/*
 * Runs one of twelve numbered jobs or a default, chosen by kind, with two untyped inputs whose
 * types depend on that kind. The jobs cover click-URL tagging, view content fetching,
 * length-prefixed stream writes, forwarding a future's outcome to a callback, media event
 * dispatch, a measurement session-id lookup, and several one-line forwards. Kind 7 also gets its
 * own toString description.
 */
package ads;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.af_2;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.bf_2;
import com.google.android.gms.internal.ads.cr1;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.ec2;
import com.google.android.gms.internal.ads.f70;
import com.google.android.gms.internal.ads.fa1;
import com.google.android.gms.internal.ads.fb2;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.hj1;
import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.pb2;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.te_2;
import com.google.android.gms.internal.ads.ue_2;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.v21;
import com.google.android.gms.internal.ads.vd2;
import com.google.android.gms.internal.ads.ve_2;
import com.google.android.gms.internal.ads.wc2;
import com.google.android.gms.internal.ads.xe1;
import com.google.android.gms.internal.ads.xe_2;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzftr$ArrayOutOfBoundsException;
import com.google.android.gms.internal.ads.zzfts$ArrayOutOfBoundsException;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.measurement.mc_2;
import com.google.android.gms.internal.measurement.nc_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.zzqo$IOException;
import com.google.android.gms.measurement.internal.zzkv$IOException;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.core.Holder;
import app.measurement.PersistedState;
import app.measurement.Flags;
import app.measurement.AppHost;
import app.measurement.AppMeasurementImpl;
import app.measurement.ClientHolder;
import app.measurement.ConsentType;
import app.crypto.CryptoHelper;
import app.sync.AdsServices;
import ads.client.AdsRegistry;
import ads.client.ResponseInfoParcel;
import ads.tasks.CallbackRunnable;
import streams.IoUtils;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): values 0 through 11 have their own cases, and anything else
     * runs the AppHost default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The two constructors differ only in parameter order: this one takes (first, kind, second),
     * the other takes (second, first, kind).
     */
    public TaskRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Set only by kind 1, and left null when the lifecycle tracker holds no current state.
        Application application = null;
        switch (this.kind) {
            case 0:
                AdSignalSource adSignalSource = (AdSignalSource) this.first;
                String url = (String) this.second;
                adSignalSource.getClass();
                Uri uri = Uri.parse(url);
                try {
                    // If appending the signals fails, the original parsed URI is kept, so the
                    // click is still reported below, just without them.
                    uri = adSignalSource.signalAppender.a(uri, adSignalSource.context, adSignalSource.webView, null);
                } catch (zzasj e) {
                    e20.c("Failed to append the click signal to URL: ", e);
                    AdsServices.INSTANCE.exceptionReporter.f("TaggingLibraryJsInterface.recordClick", e);
                }
                adSignalSource.clickReporter.a(uri.toString(), null);
                return;
            case 1:
                bf_2 task = (bf_2) this.second;
                View view = (View) this.first;
                task.getClass();
                try {
                    // The snapshot is built from the task's fields before any check runs, and it
                    // is the object later compared against the queue.
                    te_2 content = new te_2(task.F, task.G, task.H, task.I, task.J, task.K, task.L, task.O);
                    xe_2 tracker = AdsServices.INSTANCE.appLifecycleTracker;
                    // The current application is read under the tracker's lock and stays null if
                    // no state has been recorded.
                    synchronized (tracker.a) {
                        ve_2 current = tracker.b;
                        if (current != null) {
                            application = current.B;
                        }
                    }
                    // Skips the fetch when the view's tag, stored under the id resource whose name
                    // comes from the flag store, already equals task.M. With no application or an
                    // empty M, this check is bypassed.
                    if (application != null && !TextUtils.isEmpty(task.M)) {
                        int identifier = application.getResources().getIdentifier((String) AdsRegistry.getFlagStore().a(uj_2.P), "id", application.getPackageName());
                        String tag = (String) view.getTag(identifier);
                        if (tag != null) {
                            if (tag.equals(task.M)) {
                                return;
                            }
                        }
                    }
                    af_2 result = task.a(view, content);
                    content.a();
                    // Nothing is queued when task.a reports zero for both a and b. If b is
                    // nonzero, the content is always queued. If only a is nonzero, it is queued
                    // only when content.k is nonzero and no equal entry is already queued; for
                    // example, a=2, b=0, k=4 and not yet queued leads to queuing.
                    if (result.a != 0 || result.b != 0) {
                        if (result.b == 0) {
                            if (content.k == 0) {
                                return;
                            }
                            boolean alreadyQueued;
                            ue_2 queue = task.D;
                            // Membership is tested with equals against queue.c while holding the
                            // queue's own lock.
                            synchronized (queue.a) {
                                alreadyQueued = queue.c.contains(content);
                            }
                            if (alreadyQueued) {
                                return;
                            }
                        }
                        task.D.a(content);
                        return;
                    }
                } catch (Exception e2) {
                    // Any exception from the fetch is logged and reported, and the run ends
                    // without queuing.
                    e20.e("Exception in fetchContentOnUIThread", e2);
                    AdsServices.INSTANCE.exceptionReporter.f("ContentFetchTask.fetchContent", e2);
                    return;
                }
                return;
            case 2:
                rr listener = (rr) this.first;
                listener.A.i((String) this.second);
                return;
            case 3:
                OutputStream outputStream = (OutputStream) this.first;
                byte[] bytes = (byte[]) this.second;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // Frames the payload as a 4-byte big-endian length followed by the bytes; a
                    // 10-byte array, for example, writes 14 bytes in all.
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e3) {
                    e20.e("Error transporting the ad response", e3);
                    AdsServices.INSTANCE.exceptionReporter.f("LargeParcelTeleporter.pipeData.1", e3);
                } finally {
                    // The stream is closed on every path. Closing the DataOutputStream also closes
                    // the stream it wraps, and the raw stream is closed directly only if the
                    // wrapper was never created.
                    if (dataOutputStream == null) {
                        IoUtils.closeQuietly(outputStream);
                    } else {
                        IoUtils.closeQuietly(dataOutputStream);
                    }
                }
                return;
            // Kinds 4 to 6 only forward the second value to an object reached through the first.
            case 4:
                ((v21) this.first).E.d.c.J((ResponseInfoParcel) this.second);
                return;
            case 5:
                ((fa1) this.first).E.d.J((ResponseInfoParcel) this.second);
                return;
            case 6:
                ((xe1) this.first).c.d((String) this.second);
                return;
            case 7:
                Future future = (Future) this.first;
                Object callback = this.second;
                // A cr1 future that already reports a failure sends it straight to the callback,
                // without reading a value.
                if (future instanceof cr1) {
                    Throwable failure = ((cr1) future).a();
                    if (failure != null) {
                        ((gq1) callback).n(failure);
                        return;
                    }
                }
                Object value;
                try {
                    // Errors and runtime exceptions go to n unchanged, while an ExecutionException
                    // is unwrapped so the callback sees its cause. Only a value read without an
                    // exception reaches g.
                    value = iq1.b0(future);
                } catch (Error e4) {
                    ((gq1) callback).n(e4);
                    return;
                } catch (ExecutionException e5) {
                    ((gq1) callback).n(e5.getCause());
                    return;
                } catch (RuntimeException e6) {
                    ((gq1) callback).n(e6);
                    return;
                }
                ((gq1) callback).g(value);
                return;
            case 8:
                fb2 message = (fb2) this.second;
                try {
                    // Acquire and release the message's monitor before delivering it.
                    synchronized (message) {
                    }
                    // message.c(true) runs in finally, so it is called even when delivery throws.
                    // A zzit is then logged and rethrown wrapped in a RuntimeException.
                    try {
                        message.a.b(message.c, message.d);
                        return;
                    } finally {
                        message.c(true);
                    }
                } catch (zzit e7) {
                    p81.c("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e7);
                    throw new RuntimeException(e7);
                }
            case 9:
                wc2 eventDispatcher = (wc2) this.first;
                Exception error = (Exception) this.second;
                eventDispatcher.getClass();
                int platformValue = hj1.a;
                ec2 collector = ((ba2) eventDispatcher.b).A.p;
                pb2 eventInfo = collector.G();
                // Event code 1029 carries the error, wrapped in a CryptoHelper of kind 15 together
                // with the current event info.
                collector.D(eventInfo, 1029, new CryptoHelper(eventInfo, 15, error));
                return;
            case 10:
                wc2 dispatcher = ((vd2) this.first).a.Z0;
                com.bumptech.glide.manager.c_2 counters = (com.bumptech.glide.manager.c_2) this.second;
                Handler handler = dispatcher.a;
                // The counters are handed to a kind-11 CallbackRunnable posted on the dispatcher's
                // handler; with no handler, they are dropped.
                if (handler != null) {
                    handler.post(new CallbackRunnable(dispatcher, 11, counters));
                    return;
                }
                return;
            case 11:
                ClientHolder clientHolder = (ClientHolder) this.second;
                Holder sessionComponent = ((AppMeasurementImpl) clientHolder.value).getSessionComponent();
                try {
                    // Reads the current flag state and calls its a() when one is present. Read
                    // failures are swallowed, so the session lookup below still runs.
                    mc_2 supplierHolder = mc_2.B;
                    supplierHolder.getClass();
                    nc_2 flagState = null;
                    try {
                        flagState = (nc_2) supplierHolder.A.a();
                    } catch (zzqo$IOException ignoredRead) {
                    }
                    if (flagState != null) {
                        flagState.a();
                    }
                } catch (zzqo$IOException ignoredCheck) {
                }
                AppMeasurementImpl measurement = (AppMeasurementImpl) sessionComponent.value;
                Long sessionId;
                // A session id is produced only when the feature flag is on, analytics storage
                // consent is granted, the session has not expired at the current time, and the
                // stored id is nonzero. Every other case yields null, and the first two of those
                // log the reason.
                if (measurement.config.u(null, Flags.SESSION_ID_ENABLED)) {
                    if (!measurement.getPersistedState().getConsentSettings().f(ConsentType.ANALYTICS_STORAGE)) {
                        measurement.getLogger().K.a("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        PersistedState state = measurement.getPersistedState();
                        measurement.clock.getClass();
                        if (!state.isSessionExpired(System.currentTimeMillis()) && measurement.getPersistedState().sessionId.a() != 0L) {
                            sessionId = measurement.getPersistedState().sessionId.a();
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    measurement.getLogger().K.a("getSessionId has been disabled.");
                    sessionId = null;
                }
                // A found id is delivered through the utils helper; otherwise P1(null) is sent,
                // and a RemoteException from that call is logged.
                if (sessionId != null) {
                    ((AppMeasurementImpl) clientHolder.value).getUtils().I((v0_2) this.first, sessionId);
                    return;
                }
                try {
                    ((v0_2) this.first).P1(null);
                    return;
                } catch (RemoteException e8) {
                    ((AppMeasurementImpl) clientHolder.value).getLogger().F.b("getSessionId failed with exception", e8);
                    return;
                }
            default:
                // prepare runs before execute, and a zzkv$IOException from either one ends the run
                // silently.
                AppHost appHost = (AppHost) this.second;
                try {
                    AppHost.prepare(appHost);
                    appHost.execute();
                } catch (zzkv$IOException ignoredHost) {
                }
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 7 gets a custom description; every other kind uses Object.toString.
        if (this.kind != 7) {
            return super.toString();
        }
        f70 helper = null;
        try {
            helper = new f70(TaskRunnable.class.getSimpleName(), 0);
        } catch (zzfts$ArrayOutOfBoundsException ignored) {
            return super.toString();
        }
        Object callback = this.second;
        gq1 future = (gq1) callback;
        helper.getClass();
        try {
            // Links a new gl0 entry after the helper's current tail D, makes it the new tail, and
            // stores the callback in it.
            gl0 entry = new gl0(7);
            ((gl0) helper.D).C = entry;
            helper.D = entry;
            entry.B = future;
        } catch (zzftr$ArrayOutOfBoundsException ignored) {
            return helper.toString();
        }
        return helper.toString();
    }

    /**
     * Takes (second, first, kind) and fills the same fields as the other constructor.
     */
    public TaskRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
