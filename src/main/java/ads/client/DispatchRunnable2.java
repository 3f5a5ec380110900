/*
 * Runs one of many unrelated deferred actions, chosen by taskId, so that a single Runnable type
 * can be posted to any executor. Each case casts target and argument to the types it expects, so
 * the creator must pair the right objects with the id; a wrong pairing fails with
 * ClassCastException only when run executes. Several cases catch a specific exception and return
 * quietly, so a failure inside such a task never reaches whoever posted it.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.client.zzed$ParseException;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.cloudmessaging.zzk$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.internal.zacr$ParseException;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.bz0;
import com.google.android.gms.internal.ads.c91;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.ec2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.hj1;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.j50;
import com.google.android.gms.internal.ads.j92;
import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.k90;
import com.google.android.gms.internal.ads.lg2;
import com.google.android.gms.internal.ads.lj_2;
import com.google.android.gms.internal.ads.or0;
import com.google.android.gms.internal.ads.pb2;
import com.google.android.gms.internal.ads.pg2;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.qr0;
import com.google.android.gms.internal.ads.rb0;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.rr0;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.sb2;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.t30;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.um1;
import com.google.android.gms.internal.ads.wc2;
import com.google.android.gms.internal.ads.xx0;
import com.google.android.gms.internal.ads.zf2;
import com.google.android.gms.internal.ads.zp1;
import com.google.android.gms.internal.ads.zs;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzfev;
import com.google.android.gms.internal.appset.zzh$ParseException;
import com.google.android.gms.measurement.internal.zzgg$IOException;
import com.google.android.gms.measurement.internal.zzlf$IOException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.ResultCallable;
import ads.network.AdLog;
import app.api.SignInCoordinator;
import app.crypto.CryptoHelper;
import app.dynamic.ObjectWrapper2;
import app.measurement.AppHost;
import app.measurement.AppMeasurementImpl;
import app.measurement.AppMetadata;
import app.measurement.ConditionalPropertyParcel;
import app.measurement.IAppMeasurementService;
import app.measurement.ServiceBinder;
import app.measurement.ServiceManager;
import app.sync.ServiceRegistry;
import appset.AppSetRequest;
import common.Checks;
import concurrent.ObservableFuture;
import messaging.MessengerConnection;
import messaging.QueuedMessage;
import signin.parcel.SignInResult;
import tasks.TaskSource;
import util.CommonUtils;

public final class DispatchRunnable2 implements Runnable {
    public final Object argument;
    /**
     * Selects the branch of run. Values 0 to 17 each have their own case, and any other value
     * falls to the default case, which sends an app launch to the measurement service.
     */
    public final int taskId;
    public final Object target;

    /**
     * Stores the objects in target, argument order; the overload below takes them the other way
     * round.
     */
    public DispatchRunnable2(Object target, int taskId, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The position of the int parameter is what separates this overload from the one above.
     * Passing the two objects in the wrong order silently swaps target and argument.
     */
    public DispatchRunnable2(Object argument, Object target, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Builds the case-0 task, which initializes the manager with the context.
     */
    public DispatchRunnable2(AdsInitManager manager, Context context) {
        this.taskId = 0;
        this.target = manager;
        this.argument = context;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        // Case 15 uses this as the Y value when the duration is not unknown.
        int action = 1;
        switch (i) {
            case 0:
                try {
                    AdsInitManager manager = (AdsInitManager) target;
                    Context context = (Context) argument;
                    // Holding the manager's contextLock during initialize makes concurrent
                    // initialization attempts run one after another.
                    synchronized (manager.contextLock) {
                        manager.initialize(context);
                    }
                    return;
                } catch (zzed$ParseException e) {
                    return;
                }
            case 1:
                try {
                    ((MessengerConnection) target).send(((QueuedMessage) argument).request);
                    return;
                } catch (zzk$ArrayOutOfBoundsException e2) {
                    return;
                }
            case 2:
                try {
                    // Here argument is the coordinator and target is the result, the reverse of
                    // most cases.
                    SignInCoordinator.handleSignInResponse((SignInCoordinator) argument, (SignInResult) target);
                    return;
                } catch (zacr$ParseException e3) {
                    return;
                }
            case 3:
                com.google.android.gms.internal.ads.r_2 source = (com.google.android.gms.internal.ads.r_2) this.target;
                j92 metrics = (j92) this.argument;
                source.getClass();
                synchronized (metrics) {
                }
                int i2 = hj1.a;
                // Builds an event time from the dispatcher's current state, then posts event 1020
                // carrying the metrics object and stamped with that time.
                ec2 dispatcher = ((ba2) source.b).A.p;
                pb2 eventTime = dispatcher.E((zf2) dispatcher.d.e);
                dispatcher.D(eventTime, 1020, new sb2(eventTime, metrics, 1));
                return;
            case 4:
                try {
                    ((k8_2) argument).B.put((t8_2) target);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 5:
                s20 settable = (s20) target;
                // Propagates cancellation: when the settable future was cancelled, the linked
                // future is also cancelled with interruption; otherwise nothing happens.
                if (settable.isCancelled()) {
                    Future future = (Future) argument;
                    future.cancel(true);
                    return;
                }
                return;
            case 6:
                rr loader = (rr) target;
                String url = (String) argument;
                // Calls loadUrl with the string on the object held in the loader's A field.
                loader.A.A.loadUrl(url);
                return;
            case 7:
                CommonUtils commonUtils = ServiceRegistry.instance.utils;
                // Starts the overlay activity described by the parcel, using field a of the
                // argument; the third argument is true.
                CommonUtils.startAdOverlayActivity(((zzbsh) argument).a, (AdOverlayInfoParcel) target, true);
                return;
            case 8:
                e40 player = (e40) target;
                String message = (String) argument;
                // The message is reported as an exception event only when the player has a
                // listener, and is dropped otherwise.
                f30 listener = player.F;
                if (listener != null) {
                    ((j30) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                    return;
                }
                return;
            case 9:
                int cacheState = j50.W;
                ((t30) target).K("onGcacheInfoEvent", (Map) argument);
                return;
            case 10:
                k90 initializer = (k90) target;
                Runnable runnable = (Runnable) argument;
                initializer.getClass();
                // Fails fast when not on the main thread, before any adapter work starts.
                Checks.checkMainThread("Adapters must be initialized on the main thread.");
                HashMap adapterSettings = ServiceRegistry.instance.appState.getSettingsStore().getSettings().adapterSettings;
                // With no adapter settings stored, nothing is initialized and the caller's
                // runnable does not run either.
                if (adapterSettings.isEmpty()) {
                    return;
                }
                // The optional runnable runs first. If it throws, the error is logged and adapter
                // initialization is abandoned for this run.
                if (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Throwable e4) {
                        e20.h("Could not initialize rewarded ads.", e4);
                        return;
                    }
                }
                // Stops when the atomic reference inside the initializer holds null.
                if (((et) ((AtomicReference) initializer.C.a.C).get()) == null) {
                    return;
                }
                // Groups the server parameters by adapter class name.
                HashMap paramsByAdapter = new HashMap();
                Iterator it = adapterSettings.values().iterator();
                while (it.hasNext()) {
                    for (zs adapterConfig : (List<zs>) ((at) it.next()).a) {
                        String serverParams = adapterConfig.g;
                        for (String adapterClass : (List<String>) adapterConfig.a) {
                            // Every class name gets a list even when its config has no server
                            // parameters, so it still reaches the loop below, with an empty list.
                            // Example: config A (params "p", classes X and Y) plus config B
                            // (params null, class X) gives X to ["p"] and Y to ["p"].
                            if (!paramsByAdapter.containsKey(adapterClass)) {
                                paramsByAdapter.put(adapterClass, new ArrayList());
                            }
                            if (serverParams != null) {
                                ((List) paramsByAdapter.get(adapterClass)).add(serverParams);
                            }
                        }
                    }
                }
                // One empty options object is shared by every adapter lookup below.
                JSONObject options = new JSONObject();
                Set<Map.Entry> entrySet = paramsByAdapter.entrySet();
                for (Map.Entry entry : entrySet) {
                    String adapterKey = (String) entry.getKey();
                    try {
                        xx0 adapterInstance = initializer.D.a(adapterKey, options);
                        // Class names that resolve to no adapter are skipped without logging.
                        if (adapterInstance == null) {
                            continue;
                        }
                        ub1 adapterWrapper = (ub1) adapterInstance.b;
                        // Only wrappers whose a() returns false are considered, and the adapter's
                        // G() must also return true before U1 is called.
                        if (!adapterWrapper.a()) {
                            ht adapter = adapterWrapper.a;
                            boolean supported;
                            try {
                                supported = adapter.G();
                            } catch (Throwable e5) {
                                // Adapter failures are wrapped in zzfev so that the per-adapter
                                // catch below logs them and the loop moves on to the next class
                                // name.
                                throw new zzfev(e5);
                            }
                            if (!supported) {
                                continue;
                            }
                            bz0 callback = (bz0) adapterInstance.c;
                            List params = (List) entry.getValue();
                            Context context2 = initializer.A;
                            try {
                                // Passes the wrapped context, the callback and the parameter list
                                // collected for this class name.
                                adapter.U1(ObjectWrapper2.wrap(context2), callback, params);
                            } catch (Throwable e6) {
                                throw new zzfev(e6);
                            }
                            e20.b("Initialized rewarded video mediation adapter " + adapterKey);
                        }
                    } catch (zzfev e7) {
                        e20.h("Failed to initialize rewarded video mediation adapter \"" + adapterKey + "\"", e7);
                    }
                }
                return;
            case 11:
                rb0 activeView = (rb0) target;
                JSONObject viewState = (JSONObject) argument;
                activeView.A.k0("AFMA_updateActiveView", viewState);
                return;
            case 12:
                qr0 owner = (qr0) target;
                String response = (String) argument;
                sr0 adapterInit = owner.A;
                // Starts one trace for the whole response; each adapter key gets its own trace
                // inside the loop.
                de1 trace = androidx.activity.s_2.G0(adapterInit.f, 5);
                trace.f();
                try {
                    ArrayList futures = new ArrayList();
                    // Requires initializer_settings.config in the response. Bad JSON or a missing
                    // key jumps to the catch at the end, which logs the error and records
                    // MalformedJson.
                    JSONObject config = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = config.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        de1 adapterTrace = androidx.activity.s_2.G0(adapterInit.f, 5);
                        adapterTrace.f();
                        adapterTrace.P(next);
                        Object lock = new Object();
                        s20 pending = new s20();
                        lj_2 timeoutFlag = uj_2.B1;
                        // Wraps the pending future in a timeout whose length in seconds is read
                        // from flag B1, so each adapter's timed future ends after at most that
                        // many seconds.
                        ObservableFuture timed = iq1.a0(pending, (Long) AdsRegistry.getSjState().a(timeoutFlag), TimeUnit.SECONDS, adapterInit.k);
                        adapterInit.l.b(next);
                        adapterInit.o.K(next);
                        ServiceRegistry.instance.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The completion listener and statusCallback receive the same start time,
                        // pending future, trace, lock and key. This ties the adapter's callback to
                        // this key's timed future.
                        timed.addListener(new or0(elapsedRealtime, pending, adapterInit, adapterTrace, lock, next), adapterInit.i);
                        futures.add(timed);
                        rr0 statusCallback = new rr0(elapsedRealtime, pending, adapterInit, adapterTrace, lock, next);
                        JSONObject adapterJson = config.optJSONObject(next);
                        ArrayList formatConfigs = new ArrayList();
                        if (adapterJson != null) {
                            try {
                                JSONArray dataArray = adapterJson.getJSONArray("data");
                                int index = 0;
                                // Turns each data entry into a format string and a bundle of
                                // string values. A missing format becomes an empty string.
                                // Example: {format:"banner",data:{w:320}} gives format "banner"
                                // and a bundle with w = "320".
                                while (index < dataArray.length()) {
                                    JSONObject formatEntry = dataArray.getJSONObject(index);
                                    String format = formatEntry.optString("format", "");
                                    JSONObject formatData = formatEntry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (formatData != null) {
                                        Iterator<String> dataKeys = formatData.keys();
                                        while (dataKeys.hasNext()) {
                                            String dataKey = dataKeys.next();
                                            bundle.putString(dataKey, formatData.optString(dataKey, ""));
                                        }
                                    }
                                    formatConfigs.add(new cr(bundle, format));
                                    index++;
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                        // Calls d with the key, 0, an empty string and false before the adapter is
                        // created.
                        adapterInit.d(next, 0, "", false);
                        try {
                            ub1 createdAdapter = adapterInit.h.b(next, new JSONObject());
                            // Initialization runs on executor j. If creating the adapter throws
                            // zzfev, the status callback receives the failure directly instead.
                            adapterInit.j.execute(new pr0(adapterInit, next, statusCallback, createdAdapter, formatConfigs));
                        } catch (zzfev ignored2) {
                            try {
                                statusCallback.E("Failed to create Adapter.");
                            } catch (RemoteException e9) {
                                e20.e("", e9);
                            }
                        }
                    }
                    // Combines all per-adapter timed futures and hands them, with ResultCallable
                    // and executor i, to zp1.
                    um1 allFutures = um1.y(futures);
                    ResultCallable resultCallable = new ResultCallable(adapterInit, 1, trace);
                    Executor executor = adapterInit.i;
                    new zp1(allFutures, false, executor, resultCallable);
                } catch (JSONException e10) {
                    AdLog.logVerboseWithThrowable("Malformed CLD response", e10);
                    adapterInit.o.i("MalformedJson");
                    synchronized (adapterInit.l) {
                        // A status event with action aaia and reason MalformedJson is added only
                        // when flag M1 is on and flag B7 is off, and only while the lock on l is
                        // held.
                        if (((Boolean) AdsRegistry.getSjState().a(uj_2.M1)).booleanValue()) {
                            if (!((Boolean) AdsRegistry.getSjState().a(uj_2.B7)).booleanValue()) {
                                HashMap statusEvent = adapterInit.l.e();
                                statusEvent.put("action", "aaia");
                                statusEvent.put("aair", "MalformedJson");
                                adapterInit.l.b.add(statusEvent);
                            }
                        }
                    }
                    // The failure then goes to e and to the app-wide exception report. The overall
                    // trace is marked unsuccessful and passed to p.
                    adapterInit.e.b(e10);
                    ServiceRegistry.instance.appState.reportException("AdapterInitializer.updateAdapterStatus", e10);
                    trace.r0(e10);
                    trace.p0(false);
                    adapterInit.p.b(trace.m());
                }
                return;
            case 13:
                ((c91) this.target).E.d.J((ResponseInfoParcel) this.argument);
                return;
            case 14:
                wc2 analytics = (wc2) this.target;
                com.bumptech.glide.manager.c_2 payload = (com.bumptech.glide.manager.c_2) this.argument;
                analytics.getClass();
                int i4 = hj1.a;
                ec2 eventDispatcher = ((ba2) analytics.b).A.p;
                pb2 eventTime2 = eventDispatcher.G();
                eventDispatcher.D(eventTime2, 1031, new CryptoHelper(eventTime2, 14, payload));
                return;
            case 15:
                pg2 period = (pg2) target;
                com.google.android.gms.internal.ads.d1_2 seekMap = (com.google.android.gms.internal.ads.d1_2) argument;
                // The seek map is used as is only when O is null. Otherwise it is replaced by a
                // c1_2 built from the -9223372036854775807 sentinel and 0.
                period.V = period.O == null ? seekMap : new com.google.android.gms.internal.ads.c1_2(-9223372036854775807L, 0L);
                // When the seek map reports the sentinel but W already holds another value, the
                // chosen map is wrapped in lg2 together with the period.
                if (seekMap.a() == -9223372036854775807L && period.W != -9223372036854775807L) {
                    period.V = new lg2(period, period.V);
                }
                period.W = period.V.a();
                // X is true only when c0 is false and the seek map reports the sentinel. In that
                // case Y becomes 7; otherwise Y takes the value 1 from action.
                boolean unknownDuration = !period.c0 && seekMap.a() == -9223372036854775807L;
                period.X = unknownDuration;
                period.Y = true == unknownDuration ? 7 : action;
                period.E.f(period.W, seekMap.f(), period.X);
                // q() runs only when S is false.
                if (period.S) {
                    return;
                }
                period.q();
                return;
            case 16:
                try {
                    ((AppSetRequest) target).complete((TaskSource) argument);
                    return;
                } catch (zzh$ParseException e12) {
                    return;
                }
            case 17:
                Object propertyObject = target;
                Object binderObject = argument;
                try {
                    ((ServiceBinder) binderObject).host.checkOnWorker();
                    // A property whose value is null is removed; any other value is set. Both
                    // paths need metadata found for the property's package name, and do nothing
                    // when none is found.
                    if (((ConditionalPropertyParcel) propertyObject).property.getValue() == null) {
                        AppHost appHost = ((ServiceBinder) binderObject).host;
                        ConditionalPropertyParcel conditionalProperty = (ConditionalPropertyParcel) propertyObject;
                        appHost.getClass();
                        try {
                            AppMetadata metadata = appHost.findAppMetadata(Checks.checkNotNull(conditionalProperty.packageName));
                            if (metadata != null) {
                                appHost.removeConditionalProperty(conditionalProperty, metadata);
                            }
                        } catch (zzlf$IOException ignored3) {
                        }
                    } else {
                        AppHost appHost2 = ((ServiceBinder) binderObject).host;
                        ConditionalPropertyParcel conditionalProperty2 = (ConditionalPropertyParcel) propertyObject;
                        appHost2.getClass();
                        try {
                            AppMetadata metadata2 = appHost2.findAppMetadata(Checks.checkNotNull(conditionalProperty2.packageName));
                            if (metadata2 != null) {
                                appHost2.setConditionalProperty(conditionalProperty2, metadata2);
                            }
                        } catch (zzlf$IOException ignored4) {
                        }
                    }
                } catch (zzgg$IOException ignored5) {
                }
                return;
            default:
                // Every taskId outside 0 to 17 lands here, with target as the app metadata and
                // argument as the service manager.
                Object metadataObject = target;
                ServiceManager serviceManager = (ServiceManager) argument;
                IAppMeasurementService measurementService = serviceManager.service;
                // Without a bound service the launch data is discarded and an error is logged.
                if (measurementService == null) {
                    ((AppMeasurementImpl) serviceManager.runtime).getLogger().errorLog.log("Discarding data. Failed to send app launch");
                    return;
                }
                try {
                    Checks.checkNotNull((AppMetadata) metadataObject);
                    // The steps run in a fixed order: disconnect, event store reset, send, timeout
                    // refresh. A RemoteException at any step is logged and the remaining steps are
                    // skipped.
                    measurementService.disconnectAnalytics((AppMetadata) metadataObject);
                    ((AppMeasurementImpl) serviceManager.runtime).getEventStore().reset();
                    serviceManager.sendData(measurementService, null, (AppMetadata) metadataObject);
                    serviceManager.refreshTimeout();
                    return;
                } catch (RemoteException e13) {
                    ((AppMeasurementImpl) serviceManager.runtime).getLogger().errorLog.logWithCause("Failed to send app launch to the service", e13);
                    return;
                }
        }
    }
}
