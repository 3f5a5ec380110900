// Stand-in for the service client of Google Play services measurement (renamed here
// app.measurement.ServiceManager), which no registry serves: it holds the bound measurement
// service, runs work at once while one is bound and queues it otherwise, and builds the metadata
// that names this app to the service.
package app.measurement;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * host, owner and app are the same measurement under the names callers use.
 */
public class ServiceManager {
    public final AppMeasurementImpl host;
    public final AppMeasurementImpl owner;
    public final AppMeasurementImpl app;
    /** The bound service, or null while none is connected. */
    public IAppMeasurementService service;
    /** True when the service runs inside this app rather than in a remote process. */
    public boolean localMode;
    /** elapsedRealtime of the last call on the service. */
    public long lastActivity;
    private final List<Runnable> queue = new ArrayList<>();
    private boolean initialized;

    public ServiceManager(AppMeasurementImpl measurement) {
        this.host = measurement;
        this.owner = measurement;
        this.app = measurement;
    }

    /** Marks the client ready; a second call throws. */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    /** Throws IllegalStateException until initialize() has run. */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** The stand-in runs its work on the caller's thread, so there is no other thread to check. */
    public final void checkOnWorkerThread() {
    }

    public final boolean isLocalMode() {
        return this.localMode;
    }

    /** Runs task now when a service is bound, else keeps it for flushQueue(). */
    public final void runOrQueue(Runnable task) {
        if (this.service != null) {
            task.run();
        } else {
            this.queue.add(task);
        }
    }

    /**
     * Has the bound service encode event for appId and replies to callback with the bytes; the
     * work waits in the queue while no service is bound.
     */
    public final void logEventWithCallback(com.google.android.gms.internal.measurement.v0_2 callback, EventData event, String appId) {
        checkOnWorkerThread();
        checkInitialized();
        runOrQueue(() -> {
            byte[] payload = this.service.getPayloadBytes(event, appId);
            afterServiceCall();
            this.host.getReplyHelper().reply(callback, payload);
        });
    }

    /** Runs the queued work in order, once a service is bound. */
    public final void flushQueue() {
        List<Runnable> pending = new ArrayList<>(this.queue);
        this.queue.clear();
        for (Runnable task : pending) {
            task.run();
        }
    }

    /** Sets a user property on the service; a null property sends nothing. */
    public final void dispatch(IAppMeasurementService target, UserAttribute property, AppMetadata metadata) {
        if (property != null) {
            target.setUserProperty(property, metadata);
        }
    }

    /** Called after each call on the service. */
    public final void afterServiceCall() {
        resetTimeout();
    }

    public final void resetTimeout() {
        this.lastActivity = SystemClock.elapsedRealtime();
    }

    /** Drops the bound service; later work queues until another is bound. */
    public final void disconnect() {
        this.service = null;
    }

    /**
     * Metadata naming this app from its package information. When withoutInstanceId is true the
     * app instance id is left out.
     */
    public final AppMetadata buildAppMetadata(boolean withoutInstanceId) {
        Context context = this.host.context;
        String packageName = context.getPackageName();
        String versionName = null;
        long firstInstall = 0L;
        long lastUpdate = 0L;
        String installer = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            versionName = info.versionName;
            firstInstall = info.firstInstallTime;
            lastUpdate = info.lastUpdateTime;
            installer = packageManager.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            this.host.getLogger().warning.logWithValue("Package info not found for", packageName);
        }
        String instanceId = withoutInstanceId ? null : this.host.getClientHolder().appInstanceId.get();
        String timeZone = String.valueOf(TimeZone.getDefault().getRawOffset() / 60000);
        return new AppMetadata(packageName, instanceId, null, System.currentTimeMillis(), versionName,
                firstInstall, lastUpdate, installer, true, true, timeZone, 0L, 0, false, true, null,
                null, firstInstall, null, null, null, versionName, true, 0L);
    }
}
