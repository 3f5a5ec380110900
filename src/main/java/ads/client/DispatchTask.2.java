/*
 * Runs one job chosen by kind, casting target and argument to the types that job expects, so a
 * kind paired with the wrong objects fails with ClassCastException when run. The jobs cover
 * initializing and binding services, forwarding ad events, messages and debug-link requests to
 * their handlers, storing consent settings and event interceptors, and waking threads waiting on a
 * shared reference. Several jobs queue further runnables on executors instead of doing the work
 * inline. Any kind outside 0 to 16 delivers a finished Task to a TaskDispatcher's listener
 * instead.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzec$ParseException;
import com.google.android.gms.cloudmessaging.zzm$ArrayOutOfBoundsException;
import com.google.android.gms.internal.ads.af1;
import com.google.android.gms.internal.ads.ak_2;
import com.google.android.gms.internal.ads.ba2;
import com.google.android.gms.internal.ads.dd1;
import com.google.android.gms.internal.ads.ec2;
import com.google.android.gms.internal.ads.hj1;
import com.google.android.gms.internal.ads.id1;
import com.google.android.gms.internal.ads.jj_2;
import com.google.android.gms.internal.ads.k60;
import com.google.android.gms.internal.ads.k90;
import com.google.android.gms.internal.ads.o81;
import com.google.android.gms.internal.ads.oq1;
import com.google.android.gms.internal.ads.p20;
import com.google.android.gms.internal.ads.pm1;
import com.google.android.gms.internal.ads.qp1;
import com.google.android.gms.internal.ads.ub2;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.vq0;
import com.google.android.gms.internal.ads.w50;
import com.google.android.gms.internal.ads.wc2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzai$IOException;
import com.google.android.gms.measurement.internal.zzgn$IOException;
import com.google.android.gms.measurement.internal.zzjw$IOException;
import com.google.android.gms.measurement.internal.zzjx$IOException;
import com.google.android.gms.measurement.internal.zzl$ParseException;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import com.google.android.gms.common.internal.Preconditions;
import core.ModuleRegistry;
import app.sync.SharedResource;
import ads.network.DebugLinkRequest;
import ads.network.DebugSignalManager;
import ipc.AdAdapterRef;
import app.measurement.AppHost;
import app.measurement.AppMeasurementImpl;
import app.measurement.AppMetadata;
import measurement.AppRef;
import app.measurement.ClientHolder;
import app.measurement.ConnectionListener;
import app.measurement.ConsentSettings;
import measurement.ConsentType;
import app.measurement.Flags;
import app.measurement.IAppMeasurementService;
import app.measurement.ServiceManager;
import messaging.ServiceConnector;
import tasks.Listener;
import com.google.android.gms.tasks.Task;
import tasks.TaskDispatcher;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run: 0 to 16 pick a job, and any other value calls notifyCallback.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes target before kind, unlike the other general constructor, which takes argument first.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same fields as the constructor above with the parameters reordered, so callers must
     * use the matching order.
     */
    public DispatchTask(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind at 0, so run initializes the holder with this context.
     */
    public DispatchTask(ServiceHolder target, Context argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used by the default branch, where argument must be a TaskDispatcher and target the Task. The
     * listener is read and invoked while holding dispatcher.lock, and a null listener means the
     * task is not delivered.
     */
    private final void notifyCallback() {
        TaskDispatcher dispatcher = (TaskDispatcher) this.argument;
        synchronized (dispatcher.lock) {
            Listener listener = dispatcher.listener;
            if (listener != null) {
                listener.onTaskComplete((Task) this.target);
            }
        }
    }

    @Override
    public final void run() {
        // kind selects the task; target and argument are its operands
        switch (kind) {
            case 0: {
                // Initialization runs while holding holder.lock. A zzec$ParseException from it is
                // swallowed and the task ends quietly.
                try {
                    ServiceHolder holder = (ServiceHolder) target;
                    Context context = (Context) argument;
                    Object lock;
                    lock = holder.lock;
                    synchronized (lock) {
                        holder.initializeInternal(context);
                    }
                } catch (zzec$ParseException ignored) {
                }
                return;
            }
            case 1: {
                DebugLinkRequest request = (DebugLinkRequest) target;
                Executor executor = (oq1) argument;
                request.getClass();
                ModuleRegistry registry = ModuleRegistry.INSTANCE;
                DebugSignalManager signalManager = registry.signalManager;
                String packageName = request.packageName;
                String linkKey = request.linkKey;
                Context context = request.context;
                // A link that is not yet allowed is registered with the signal manager. Only an
                // allowed link is queued on the given executor as a kind-2 SingleArgDispatchTask.
                if (!signalManager.isAllowed(context, packageName, linkKey)) {
                    registry.signalManager.register(context, request.packageName, request.linkKey);
                } else {
                    executor.execute(new SingleArgDispatchTask(2, request));
                }
                return;
            }
            case 2: {
                ServiceConnector connector = (ServiceConnector) target;
                IBinder binder = (IBinder) argument;
                // Holding the connector's monitor makes setting remote, setting state and queueing
                // the follow-up one step for other code synchronized on the connector.
                synchronized (connector) {
                    // A null binder and a RemoteException while wrapping it both call fail with
                    // code 0. In the RemoteException case the job returns early, so state is not
                    // set to 2 and no follow-up is queued.
                    if (binder == null) {
                        connector.fail("Null service connection", 0);
                    } else {
                        try {
                            connector.remote = new AdAdapterRef(binder);
                        } catch (RemoteException exception) {
                            connector.fail(exception.getMessage(), 0);
                            return;
                        }
                        // State becomes 2 only after remote is set, and then a kind-4
                        // SingleArgDispatchTask is queued on the connector's executor. A
                        // zzm$ArrayOutOfBoundsException while queueing is ignored, and state stays
                        // 2.
                        connector.state = 2;
                        try {
                            ((ScheduledExecutorService) connector.executors.executor).execute(new SingleArgDispatchTask(4, connector));
                        } catch (zzm$ArrayOutOfBoundsException ignored) {
                        }
                    }
                }
                return;
            }
            case 3: {
                k60 sender = (k60) target;
                Map map = (Map) argument;
                sender.A.K("pubVideoCmd", map);
                return;
            }
            case 4: {
                // Wraps the runnable in a kind-10 DispatchRunnable for the k90 target and posts it
                // to the shared p20.e executor instead of running it here.
                p20.e.execute(new DispatchRunnable((k90) target, 10, (Runnable) argument));
                return;
            }
            case 5: {
                JSONObject object = (JSONObject) argument;
                w50 bridge = (w50) target;
                bridge.k0("AFMA_updateActiveView", object);
                return;
            }
            case 6: {
                ((vq0) target).d.d((String) argument);
                return;
            }
            case 7: {
                jj_2 flag = uj_2.r4;
                // Runs only when the r4 flag read through ClientApiProvider.getSettings() is true
                // and ak_2.O.a is set. The cast unboxes the Boolean, so a null flag value throws
                // NullPointerException.
                if ((Boolean) ClientApiProvider.getSettings().a(flag) && ak_2.O.a) {
                    View view = (View) argument;
                    ((af1) target).c(view);
                }
                return;
            }
            case 8: {
                ((o81) target).E.d.J((AdEvent) argument);
                return;
            }
            case 9: {
                dd1 pendingTask = (dd1) argument;
                id1 taskManager = (id1) target;
                taskManager.f.c.B(pendingTask);
                return;
            }
            case 10: {
                pm1 request = (pm1) argument;
                ((qp1) target).p(request);
                return;
            }
            case 11: {
                wc2 reporter = (wc2) target;
                reporter.getClass();
                int id = hj1.a;
                ec2 logger = ((ba2) reporter.b).A.p;
                // Logs event code 1012 with a new ub2 payload on the logger reached through
                // reporter.b.
                logger.D(logger.G(), 1012, new ub2());
                return;
            }
            case 12: {
                AppRef ref = (AppRef) argument;
                try {
                    // The host is initialized and its executor checked before any consent work.
                    // checkNotEmpty rejects a null or empty package name with an
                    // IllegalArgumentException, which the zzgn$IOException handler does not catch.
                    AppHost host = ref.host;
                    host.init();
                    AppHost host2 = ref.host;
                    AppMetadata metadata = (AppMetadata) target;
                    host2.getExecutor().checkRunning();
                    host2.ensureInitialized();
                    String packageName = metadata.packageName;
                    Preconditions.checkNotEmpty(packageName);
                    
                    ConsentSettings newSettings = ConsentSettings.parse(metadata.appName);
                    
                    // The old settings are read before storeConsent overwrites them, so the
                    // comparison below still sees the previous values.
                    ConsentSettings oldSettings = host2.getConsentSettings(packageName);
                    host2.getLogger().settingsLog.logSettings(packageName, newSettings, "Setting consent, package, consent");
                    host2.storeConsent(packageName, newSettings);
                    
                    boolean changed = false;
                    try {
                        // Only the consent types present in the new settings are compared. If
                        // isDeniedIn reports true for them against the old settings, the app
                        // metadata is updated, and a zzai$IOException counts as no change.
                        Set<ConsentType> storedTypes = newSettings.settings.keySet();
                        ConsentType[] storedArray = (ConsentType[]) storedTypes.toArray(new ConsentType[0]);
                        changed = newSettings.isDeniedIn(oldSettings, storedArray);
                    } catch (zzai$IOException ignored) {
                    }
                    
                    if (changed) {
                        host2.updateAppMetadata(metadata);
                    }
                } catch (zzgn$IOException ignored) {
                }
                return;
            }
            case 13: {
                // The lock and notify use the same AtomicReference monitor, so a thread waiting on
                // it wakes once the value is set. The finally block notifies even if the lookup
                // throws, and calling notify outside this synchronized block would throw
                // IllegalMonitorStateException.
                synchronized ((AtomicReference) target) {
                    try {
                        AtomicReference ref = (AtomicReference) target;
                        ClientHolder holder = (ClientHolder) argument;
                        ref.set(((AppMeasurementImpl) holder.impl).config.getValue(((AppMeasurementImpl) holder.impl).getMeasurement().getAppId(), Flags.APP_SETTING));
                    } finally {
                        AtomicReference ref = (AtomicReference) target;
                        ref.notify();
                    }
                }
                return;
            }
            case 14: {
                AppMetadata metadata = (AppMetadata) target;
                ServiceManager manager = (ServiceManager) argument;
                IAppMeasurementService service = manager.service;
                // Without a bound service, the consent metadata is dropped after a warning.
                if (service == null) {
                    ((AppMeasurementImpl) manager.host).getLogger().warnLogger.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    // Keeps the RemoteException handler reachable for the compiler.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // metadata must be non-null. flushPending runs only after endSession returns,
                    // and a RemoteException from the call is logged instead of thrown.
                    Preconditions.checkNotNull(metadata);
                    service.endSession(metadata);
                    manager.flushPending();
                } catch (RemoteException exception) {
                    ((AppMeasurementImpl) manager.host).getLogger().warnLogger.warn("Failed to send consent settings to the service", exception);
                }
                return;
            }
            case 15: {
                ConnectionListener listener = (ConnectionListener) argument;
                // connecting is cleared under the listener's monitor before the connection check,
                // so the flag is reset even when the manager is already connected and nothing else
                // happens.
                synchronized (listener) {
                    try {
                        listener.connecting = false;
                    } catch (zzjw$IOException ignored) {
                    }
                    if (!listener.manager.isConnected()) {
                        ((AppMeasurementImpl) listener.manager.host).getLogger().connectLog.log("Connected to remote service");
                        ServiceManager manager = listener.manager;
                        IAppMeasurementService service = (IAppMeasurementService) target;
                        manager.getClass();
                        try {
                            // The order is connect, store the non-null service, flushPending, then
                            // onConnected. A null service throws from checkNotNull before it is
                            // stored, and a zzjx$IOException stops the sequence where it occurs.
                            manager.connect();
                            Preconditions.checkNotNull(service);
                            manager.service = service;
                            manager.flushPending();
                            manager.onConnected();
                        } catch (zzjx$IOException ignored) {
                        }
                    }
                }
                return;
            }
            case 16: {
                try {
                    ClientHolder holder = ((AppMeasurementDynamiteService) argument).A.getClientHolder();
                    SharedResource resource = (SharedResource) target;
                    holder.checkInitialized();
                    holder.checkAvailable();
                    // Null always clears the interceptor, the same resource may be set again, and
                    // a different non-null resource is accepted only while none is set. For
                    // example, replacing A with B fails checkArgument with an
                    // IllegalArgumentException.
                    if (resource != null) {
                        SharedResource current = holder.interceptor;
                        if (resource != current) {
                            Preconditions.checkArgument(current == null, "EventInterceptor already set.");
                        }
                    }
                    holder.interceptor = resource;
                } catch (zzl$ParseException ignored) {
                }
                return;
            }
            // Every kind outside 0 to 16, such as 17 or -1, ends here.
            default: {
                this.notifyCallback();
                return;
            }
        }
    }
}
