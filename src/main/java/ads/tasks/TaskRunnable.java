/*
 * Runs one of many unrelated deferred actions, chosen by an int kind, against a target and payload
 * fixed at construction; instances are posted to handlers and run() switches on the kind. Two
 * general constructors take the same three values in different orders, and a third always sets
 * kind 3. The actions include applying the blurred window background, logging player events,
 * loading a JavaScript engine with a delayed follow-up, building ad inspector JSON, applying
 * playback updates, sending screen events to a measurement service and completing continuation
 * tasks. Any kind without its own case runs the default branch, which reports a task failure.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.ak_2;
import com.google.android.gms.internal.ads.b60;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.cb2;
import com.google.android.gms.internal.ads.da2;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.ea2;
import com.google.android.gms.internal.ads.ec2;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.h20;
import com.google.android.gms.internal.ads.hb2;
import com.google.android.gms.internal.ads.hj1;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.i60;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.j71;
import com.google.android.gms.internal.ads.ja2;
import com.google.android.gms.internal.ads.ls0;
import com.google.android.gms.internal.ads.n60;
import com.google.android.gms.internal.ads.p11;
import com.google.android.gms.internal.ads.pb2;
import com.google.android.gms.internal.ads.rd1;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.ug0;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.wc2;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.xe1;
import com.google.android.gms.internal.ads.xr;
import com.google.android.gms.internal.ads.yq0;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.zf2;
import com.google.android.gms.internal.ads.zr;
import com.google.android.gms.internal.ads.zzbup$ArrayOutOfBoundsException;
import com.google.android.gms.measurement.internal.zzic$IOException;
import com.google.android.gms.measurement.internal.zzii$IOException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import ads.ActionRunnable;
import ads.client.AdsRegistry;
import ads.client.ClientContext;
import ads.client.DispatchRunnable;
import ads.client.DispatchRunnable2;
import ads.core.AdsServices;
import ads.network.AdLog;
import ads.network.CachedSettingsLoader;
import ads.network.DebugSignalManager;
import ads.network.UiThreadUtil;
import app.measurement.AppMeasurementImpl;
import app.measurement.ClientHolder;
import app.measurement.IAppMeasurementService;
import app.measurement.ServiceManager;
import app.measurement.TimedEvent;
import async.CompletionEntry;
import async.FailureListener;
import async.ResultHolder;
import async.TaskTransform;
import async.WorkTask;
import shared.AdAdapterRef;
import util.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one deferred action, selected by kind, on the target and payload it was built with.
public final class TaskRunnable implements Runnable {

    /**
     * Values 0 through 14 have their own case in run(); any other value takes the default branch.
     */
    public final int kind;

    /**
     * run() casts target and payload to the types its kind expects, so a kind paired with the
     * wrong objects fails with ClassCastException only when it runs.
     */
    public final Object target;
    public final Object payload;

    /**
     * The kind is fixed at 3, so this instance always loads the JavaScript engine described by
     * holder and reports to callback.
     */
    public TaskRunnable(es holder, ds callback) {
        kind = 3;
        target = holder;
        payload = callback;
    }
    
    @Override
    public final void run() {
        switch (kind) {              
            case 0: {
                BlurBackgroundTask task = (BlurBackgroundTask) target;
                // The payload is the drawable built by BlurBackgroundTask.execute, and the window
                // comes from that task's holder's activity.
                task.holder.activity.getWindow().setBackgroundDrawable((Drawable) payload);
            } break;
            case 1: {
                com.google.android.gms.internal.ads.r_2 listener = (com.google.android.gms.internal.ads.r_2) target;
                yq0 callback = (yq0) payload;
                // getClass() acts as a null check: a null target throws NullPointerException here,
                // before any field is read.
                listener.getClass();
                int i = hj1.a;
                ba2 wrapper = (ba2) listener.b;
                int version = ea2.V;
                ea2 impl = wrapper.A;
                impl.getClass();
                com.google.android.gms.internal.ads.c_2 task = new com.google.android.gms.internal.ads.c_2(20, callback);
                j71 listenerSet = impl.k;
                // The callback is wrapped with code 20 and passed to b() with 25, and a() is then
                // called on the same listener set.
                listenerSet.b(25, task);
                listenerSet.a();
            } break;
            case 2: {
                com.google.android.gms.internal.ads.r_2 listener = (com.google.android.gms.internal.ads.r_2) target;
                String value = (String) payload;
                listener.getClass();
                int i = hj1.a;
                ba2 wrapper = (ba2) listener.b;
                ea2 impl = wrapper.A;
                ec2 logger = impl.p;
                pb2 eventTime = logger.G();
                // The event time comes from G() on the same logger, so the logged record and its
                // payload share one time value; the event is logged with id 1019.
                logger.D(eventTime, 1019, new androidx.appcompat.widget.n_2(eventTime, 14, value));
            } break;           
            case 3: {
                es holder = (es) target;
                ds callback = (ds) payload;
                holder.getClass();
                AdsServices.instance.clock.getClass();
                // This single start time goes to the engine listener, the /jsLoaded handler and
                // the delayed runnable, so all of them measure from the same instant.
                long currentTimeMillis = System.currentTimeMillis();
                // The one list is shared by the engine listener and the delayed runnable.
                ArrayList arrayList = new ArrayList();
                rr newEngine;
                try {
                    AdLog.logVerbose("loadJavascriptEngine > Before createJavascriptEngine");
                    Context context = holder.b;
                    i20 globalVersion = holder.d;
                    newEngine = new rr(context, globalVersion);
                    AdLog.logVerbose("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable th) {
                    e20.e("Error creating webview.", th);
                    AdsServices.instance.state.f("SdkJavascriptFactory.loadJavascriptEngine", th);
                    callback.i();
                    return;
                }
                AdLog.logVerbose("loadJavascriptEngine > Before setting new engine loaded listener");
                wr engineListener = new wr(currentTimeMillis, newEngine, callback, holder, arrayList);
                // The listener is installed before any content is loaded below.
                newEngine.A.Y().H = new p11(4, engineListener);
                AdLog.logVerbose("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                newEngine.J("/jsLoaded", new xr(holder, currentTimeMillis, callback, newEngine));
                CachedSettingsLoader loader = new CachedSettingsLoader();
                yr reloadHandler = new yr(holder, newEngine, loader);
                // The loader and the reload handler refer to each other, so source is set only
                // after the handler has been built with the loader.
                loader.source = reloadHandler;
                AdLog.logVerbose("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                newEngine.J("/requestReload", reloadHandler);
                String javascriptPath = holder.c;
                AdLog.logVerbose("loadJavascriptEngine > javascriptPath: " + String.valueOf(javascriptPath));
                // The ".js" test runs first, so a value like "lib.js" becomes a minimal page whose
                // script tag has src="lib.js", even if it also starts with "<html>"; a value
                // starting with "<html>" is loaded as-is; anything else goes to the wrapper loader
                // with kind 6.
                if (javascriptPath.endsWith(".js")) {
                    AdLog.logVerbose("loadJavascriptEngine > Before newEngine.loadJavascript");
                    String format = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", javascriptPath);
                    rr.b(new DispatchRunnable(newEngine, 2, format));
                    AdLog.logVerbose("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptPath.startsWith("<html>")) {
                    AdLog.logVerbose("loadJavascriptEngine > Before newEngine.loadHtml");
                    rr.b(new ActionRunnable(newEngine, 3, javascriptPath));
                    AdLog.logVerbose("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    AdLog.logVerbose("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    rr.b(new DispatchRunnable2(newEngine, 6, javascriptPath));
                    AdLog.logVerbose("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                AdLog.logVerbose("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The follow-up runs on the UI handler after a delay read from the flag store and
                // taken by postDelayed as milliseconds; it gets the same start time, engine,
                // callback and list.
                UiThreadUtil.uiHandler.postDelayed(new zr(currentTimeMillis, newEngine, callback, holder, arrayList), ((Integer) AdsRegistry.getFlagStore().a(uj_2.c)).intValue());
            } break;
            case 4: {
                // Only this one exception type from d() is swallowed; other exceptions propagate
                // out of run().
                try {
                    h20 h20 = (h20) target;
                    h20.d((String) payload);
                } catch (zzbup$ArrayOutOfBoundsException e) {
                    /* intentionally empty */
                }
            } break;
            case 5: {
                n60 listener = (n60) target;
                String str = (String) payload;
                listener.getClass();
                // The payload string is parsed as a URI and handed to the view client; without a
                // client the message is only logged.
                Uri parse = Uri.parse(str);
                i60 adWebView = (i60) listener.b.A;
                b60 viewClient = adWebView.M;
                if (viewClient != null) {
                    viewClient.m(parse);
                } else {
                    e20.d("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                }
            } break;
            case 6: {
                xe1 listener = (xe1) target;
                listener.a((String) payload, null);
            } break;
            case 7: {
                // This kind uses only the payload; the target is never read.
                String advertisingId = AdsServices.instance.state.b().f().e;
                boolean isEmpty = TextUtils.isEmpty(advertisingId);
                s20 handler = (s20) payload;
                // TextUtils.isEmpty is true for null and "", so either of these fails the handler
                // with a new Exception, and any other value is passed to a().
                if (!isEmpty) {
                    handler.a(advertisingId);
                } else {
                    handler.b(new Exception());
                }
            } break;
            case 8: {
                ls0 holder = (ls0) target;
                String redirect = (String) payload;
                is0 manager = holder.C;
                JSONObject result;
                // The JSON is built while holding the manager's lock, so its fields are read
                // without another thread holding that lock in between.
                synchronized (manager) {
                    JSONObject info = new JSONObject();
                    try {
                        info.put("platform", "ANDROID");
                        if (!TextUtils.isEmpty(manager.h)) {
                            // sdkVersion is added only when h is non-empty, prefixed with
                            // "afma-sdk-a-v".
                            info.put("sdkVersion", "afma-sdk-a-v" + manager.h);
                        }
                        info.put("internalSdkVersion", manager.g);
                        info.put("osVersion", Build.VERSION.RELEASE);
                        info.put("adapters", manager.d.a());
                        if ((Boolean) AdsRegistry.getFlagStore().a(uj_2.p8)) {
                            String adSession = AdsServices.instance.state.g;
                            if (!TextUtils.isEmpty(adSession)) {
                                info.put("plugin", adSession);
                            }
                        }
                        AdsServices.instance.clock.getClass();
                        // n is compared with the current time in seconds; for example, n = 100 and
                        // a current time of 150 seconds resets l to "{}" on the manager itself
                        // before it is written out.
                        if (manager.n < System.currentTimeMillis() / 1000L) {
                            manager.l = "{}";
                        }
                        info.put("networkExtras", manager.l);
                        info.put("adSlots", manager.g());
                        info.put("appInfo", manager.e.a());
                        String string = AdsServices.instance.state.b().f().e;
                        if (!TextUtils.isEmpty(string)) {
                            // The stored string must parse as a JSON object; otherwise the
                            // JSONException goes to the catch below.
                            info.put("cld", new JSONObject(string));
                        }
                        if ((Boolean) AdsRegistry.getFlagStore().a(uj_2.f8)) {
                            JSONObject sdkZusSignal = manager.m;
                            if (sdkZusSignal != null) {
                                e20.b("Server data: ".concat(sdkZusSignal.toString()));
                                info.put("serverData", manager.m);
                            }
                        }
                        if ((Boolean) AdsRegistry.getFlagStore().a(uj_2.e8)) {
                            info.put("openAction", manager.s);
                            info.put("gesture", manager.o);
                        }
                        DebugSignalManager debugSignalManager = AdsServices.instance.debugSignalManager;
                        boolean isTestDevice;
                        synchronized (
                                debugSignalManager.lock) {
                            isTestDevice = debugSignalManager.registeredTestDevice;
                        }
                        info.put("isGamRegisteredTestDevice", isTestDevice);
                        ClientContext.getTiming();
                        info.put("isSimulator", a20.i());
                    } catch (JSONException e) {
                        // On any JSONException the error is recorded and logged, and the keys
                        // already put remain in the result.
                        AdsServices.instance.state.e("Inspector.toJson", e);
                        e20.h("Ad inspector encountered an error", e);
                    }
                    result = info;
                }
                // The redirect is added after the lock is released and only if non-empty; a
                // failure here is ignored.
                if (!TextUtils.isEmpty(redirect)) {
                    try {
                        result.put("redirectUrl", redirect);
                    } catch (JSONException e2) {
                    }
                }
                JSONObject inspectorInfo = result;
                // The whole result goes to m() as a string under the name window.inspectorInfo.
                holder.D.m("window.inspectorInfo", inspectorInfo.toString());
            } break;
            case 9: {
                rd1 wrapper = (rd1) target;
                String error = (String) payload;
                wrapper.b.d(error);
            } break;
            case 10: {
                ea2 playerImpl = (ea2) target;
                ja2 playbackInfoUpdate = (ja2) payload;
                // x counts pending updates and drops by the update's c; state is applied only when
                // it reaches zero. For example, x = 2 and c = 1 leaves 1 and applies nothing, and
                // a later update with c = 1 brings it to 0 and applies.
                int x = playerImpl.x - playbackInfoUpdate.c;
                playerImpl.x = x;
                if (playbackInfoUpdate.d) {
                    playerImpl.y = playbackInfoUpdate.e;
                    playerImpl.z = true;
                }
                if (playbackInfoUpdate.f) {
                    playerImpl.A = playbackInfoUpdate.g;
                }
                if (x == 0) {
                    ug0 u = playbackInfoUpdate.b.a;
                    // When the current timeline is non-empty and the new one is empty, R and S are
                    // reset to -1 and 0.
                    if (!playerImpl.Q.a.o() && u.o()) {
                        playerImpl.R = -1;
                        playerImpl.S = 0L;
                    }
                    if (!u.o()) {
                        // For a non-empty timeline, the i-th entry of h is assigned to the i-th
                        // element of n; the sizes are compared and the result passed to ak_2.D
                        // first.
                        List asList = Arrays.asList(((hb2) u).h);
                        ak_2.D(asList.size() == playerImpl.n.size());
                        for (int i2 = 0; i2 < asList.size(); i2++) {
                            ((da2) playerImpl.n.get(i2)).b = (ug0) asList.get(i2);
                        }
                    }
                    boolean z = false;
                    // j keeps this starting value unless a change is detected below.
                    long j = -9223372036854775807L;
                    if (playerImpl.z) {
                        // A change means a different period id or a d differing from Q.q; it is
                        // checked only when the z flag was set by an earlier update.
                        boolean changed = !playbackInfoUpdate.b.b.equals(playerImpl.Q.b) || playbackInfoUpdate.b.d != playerImpl.Q.q;
                        z = changed;
                        if (changed) {
                            if (u.o() || playbackInfoUpdate.b.b.b()) {
                                j = playbackInfoUpdate.b.d;
                            } else {
                                cb2 cb2 = playbackInfoUpdate.b;
                                zf2 periodId = cb2.b;
                                long j3 = cb2.d;
                                // n() is called with the period's a and m before j is set; its
                                // return value is not used.
                                u.n(periodId.a, playerImpl.m);
                                j = j3;
                            }
                        }
                    }
                    // The flag is cleared before D() is called, so the next batch of updates
                    // starts unset.
                    playerImpl.z = false;
                    playerImpl.D(playbackInfoUpdate.b, 1, playerImpl.A, z, playerImpl.y, j, -1);
                }
            } break;
            case 11: {
                wc2 source = (wc2) target;
                com.bumptech.glide.manager.c_2 value = (com.bumptech.glide.manager.c_2) payload;
                source.getClass();
                int i3 = hj1.a;
                ba2 wrapper = (ba2) source.b;
                ea2 impl = wrapper.A;
                ec2 logger2 = impl.p;
                pb2 eventTime = logger2.G();
                // The value is logged with id 1032, with the event time taken from G() on the same
                // logger.
                logger2.D(eventTime, 1032, new AdAdapterRef(eventTime, 12, value));
            } break;
            case 12: {
                // The inner catch swallows the exception from applySetting, and the outer catch
                // swallows the other type, so neither escapes run().
                try {
                    Boolean paramBoolean = (Boolean) target;
                    ClientHolder param = (ClientHolder) payload;
                    try {
                        param.applySetting(paramBoolean, true);
                    } catch (zzii$IOException unused) {
                    }
                } catch (zzic$IOException ignored) {
                }
            } break;
            case 13: {
                ServiceManager manager = (ServiceManager) payload;
                IAppMeasurementService service = manager.service;
                // With no connected service, only a failure message is logged.
                if (service == null) {
                    ((AppMeasurementImpl) manager.owner).getLogger().F.a("Failed to send current screen to service");
                } else {
                    try {
                        TimedEvent event = (TimedEvent) target;
                        if (event == null) {
                            // A null event still sends a call, with time 0 and null name and
                            // origin.
                            service.logEventAt(0L, null, null, ((AppMeasurementImpl) manager.owner).context.getPackageName());
                        } else {
                            service.logEventAt(event.creationTime, event.name, event.origin, ((AppMeasurementImpl) manager.owner).context.getPackageName());
                        }
                        // Runs only after logEventAt returns normally; a RemoteException skips it
                        // and is logged instead.
                        manager.afterServiceCall();
                    } catch (RemoteException e3) {
                        ((AppMeasurementImpl) manager.owner).getLogger().F.b("Failed to send current screen to the service", e3);
                    }
                }
            } break;
            case 14: {
                // A canceled source task cancels the sink and skips the transform.
                if (((WorkTask) target).isCanceled()) {
                    ((ResultHolder) ((CompletionEntry) payload).sink).cancel();
                    return;
                }
                Object then;
                try {
                    // The transform receives the finished task, and its return value completes the
                    // sink below.
                    then = ((TaskTransform) ((CompletionEntry) payload).source).apply((WorkTask) target);
                } catch (RuntimeExecutionException e4) {
                    // A RuntimeExecutionException is unwrapped to its cause when that cause is an
                    // Exception; otherwise the wrapper itself is reported.
                    if (e4.getCause() instanceof Exception) {
                        ((ResultHolder) ((CompletionEntry) payload).sink).fail((Exception) e4.getCause());
                    } else {
                        ((ResultHolder) ((CompletionEntry) payload).sink).fail(e4);
                    }
                    return;
                } catch (Exception e5) {
                    ((ResultHolder) ((CompletionEntry) payload).sink).fail(e5);
                    return;
                }
                ((ResultHolder) ((CompletionEntry) payload).sink).complete(then);
            } break;
            default: {
                // The lock is the entry's source object; if sink is non-null, the target task's
                // error is passed to onFailure after a null check.
                synchronized (
                        ((CompletionEntry) payload).source) {
                    if (((CompletionEntry) payload).sink != null) {
                        ((FailureListener) ((CompletionEntry) payload).sink).onFailure(Checks.checkNotNull(((WorkTask) target).getError()));
                    }
                }
            } break;
        }
    }

    /**
     * Arguments come in target, kind, payload order.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        kind = i;
        target = obj;
        payload = obj2;
    }

    /**
     * Arguments come in payload, target, kind order, so the first two are stored in the reverse of
     * the other constructor.
     */
    public TaskRunnable(Object obj, Object obj2, int i) {
        kind = i;
        payload = obj;
        target = obj2;
    }
    
}
