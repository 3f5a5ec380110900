/*
 * Runnable whose type field selects one of five jobs. Type 0 initializes and starts an
 * AppMeasurementImpl. Type 1 fills an AtomicReference with a config value and notifies its
 * monitor. Type 2 passes app metadata to beginSession on the connected service. Type 3 stores a
 * newly connected service in the ServiceManager. Any other type runs a continuation and chains its
 * result task into a ContinuationRunner. target and argument are cast to whatever each branch
 * needs, so they must match the chosen type.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgc$IOException;
import com.google.android.gms.measurement.internal.zzjw$IOException;
import com.google.android.gms.measurement.internal.zzjx$IOException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import tasks.ContinuationRunner;
import tasks.InlineExecutor;
import tasks.ResultTransform;
import tasks.TaskExecutorPool;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunner(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Object object = this.argument;
                Object obj = this.target;
                try {
                    // Initialization finishes before start is called with the config's
                    // startParameter; a zzgc$IOException from either call ends the job.
                    AppMeasurementImpl.initialize((AppMeasurementImpl) obj, (InitConfig) object);
                    ((AppMeasurementImpl) obj).start(((InitConfig) object).startParameter);
                } catch (zzgc$IOException ignored) {
                }
                return;
            case 1:
                AtomicReference atomicReference = (AtomicReference) this.argument;
                // notify is legal only while holding the reference's monitor. The finally notifies
                // even when the lookup throws, in which case the reference keeps its old value.
                synchronized (atomicReference) {
                    try {
                        // Stores the SERVICE_CONFIG value looked up for the current app id.
                        atomicReference.set(((AppMeasurementImpl) ((ClientHolder) this.target).host).config.getValue(((AppMeasurementImpl) ((ClientHolder) this.target).host).getIdentity().getAppId(), Flags.SERVICE_CONFIG));
                    } finally {
                        atomicReference.notify();
                    }
                }
                return;
            case 2:
                Object object2 = this.argument;
                ServiceManager serviceManager = (ServiceManager) this.target;
                IAppMeasurementService iAppMeasurementService = serviceManager.service;
                // Without a connected service, nothing is sent and the timeout is left alone; only
                // the error is logged.
                if (iAppMeasurementService == null) {
                    ((AppMeasurementImpl) serviceManager.host).getLogger().errorLog.log("Failed to reset data on the service: not connected to service");
                } else {
                    try {
                        q7.n_2.i((AppMetadata) object2);
                        // A RemoteException is logged, and resetTimeout still runs afterwards.
                        iAppMeasurementService.beginSession((AppMetadata) object2);
                    } catch (RemoteException e) {
                        ((AppMeasurementImpl) serviceManager.host).getLogger().errorLog.logWith("Failed to reset data on the service: remote exception", e);
                    }
                    serviceManager.resetTimeout();
                }
                return;
            case 3:
                Object obj2 = this.target;
                // Runs under the listener's monitor, so it cannot overlap other code synchronized
                // on the same listener.
                synchronized (obj2) {
                    ConnectionListener connectionListener = (ConnectionListener) this.target;
                    try {
                        connectionListener.connecting = false;
                    } catch (zzjw$IOException ignored) {
                    }
                    // In local mode the delivered service is ignored once connecting is cleared.
                    // Otherwise it is stored, the timeout is reset and the queue is flushed, in
                    // that order.
                    if (!connectionListener.serviceManager.isLocalMode()) {
                        ((AppMeasurementImpl) connectionListener.serviceManager.host).getLogger().verboseLog.log("Connected to service");
                        ServiceManager serviceManager2 = connectionListener.serviceManager;
                        IAppMeasurementService iAppMeasurementService2 = (IAppMeasurementService) this.argument;
                        serviceManager2.getClass();
                        try {
                            serviceManager2.checkOnWorkerThread();
                            q7.n_2.i(iAppMeasurementService2);
                            serviceManager2.service = iAppMeasurementService2;
                            serviceManager2.resetTimeout();
                            serviceManager2.flushQueue();
                        } catch (zzjx$IOException ignored) {
                        }
                    }
                    // This return always runs, so case 3 never falls through to the default
                    // branch.
                    return;
                }
            default:
                Object runner = this.target;
                x8.g_2 next;
                try {
                    // RuntimeExecutionException and CancellationException are caught before
                    // Exception, because Java requires the more specific type first. An Exception
                    // cause is reported as the failure itself; for example, an IOException inside
                    // becomes an IOException failure.
                    next = ((ResultTransform) ((ContinuationRunner) runner).continuation).apply(((x8.g_2) this.argument).k());
                } catch (RuntimeExecutionException e5) {
                    if (e5.getCause() instanceof Exception) {
                        ((ContinuationRunner) runner).setFailure((Exception) e5.getCause());
                        return;
                    } else {
                        ((ContinuationRunner) runner).setFailure(e5);
                        return;
                    }
                } catch (CancellationException e6) {
                    ((ContinuationRunner) runner).setCancelled();
                    return;
                } catch (Exception e7) {
                    ((ContinuationRunner) runner).setFailure(e7);
                    return;
                }
                // A null task from the transform becomes a NullPointerException failure instead of
                // being chained.
                if (next == null) {
                    ((ContinuationRunner) runner).setFailure(new NullPointerException("Continuation returned null"));
                } else {
                    InlineExecutor executor = TaskExecutorPool.INLINE;
                    ContinuationRunner continuationRunner = (ContinuationRunner) runner;
                    // Passes the same runner to f, e and a of the returned task, each with the
                    // inline executor.
                    next.f(executor, continuationRunner);
                    next.e(executor, continuationRunner);
                    next.a(executor, continuationRunner);
                }
                return;
        }
    }
}
