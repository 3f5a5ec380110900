/*
 * Runs one deferred task chosen by an integer kind, using two untyped operands that run casts to
 * whatever that kind expects. Kind 0 loads an ad through a loader service. Kinds 2 to 6 do
 * measurement work: processing app metadata on a worker thread, updating a stored app id, queueing
 * a cleared conditional user property, asking a service to reset analytics data, and unbinding a
 * client. Any other kind, such as 7 from the AppHost constructor, adds a runnable to the host's
 * pending tasks and runs them. The constructors fill first and second in different orders, so the
 * kind must match the constructor used.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.ads.zza$NullPointerException;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.measurement.internal.zzgm$IOException;
import com.google.android.gms.measurement.internal.zzhj$IOException;
import com.google.android.gms.measurement.internal.zzjs$IOException;
import com.google.android.gms.measurement.internal.zzkc$IOException;

import java.util.ArrayList;

import client.AdLoaderService;
import ads.client.AdRequestConfig;
import client.AdRequestParcelFactory;

import app.measurement.AppHost;
import measurement.AppHostHolder;
import app.measurement.AppMeasurementImpl;
import app.measurement.AppMetadata;
import measurement.AppSettings;
import app.measurement.ClientHolder;
import app.measurement.ConditionalUserProperty;
import app.measurement.ConnectionListener;
import app.measurement.EventData;
import measurement.EventFactory;
import app.measurement.IAppMeasurementService;
import app.measurement.ServiceManager;
import app.measurement.UserAttribute;

import com.google.android.gms.common.internal.Preconditions;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 and 2 through 6 have their own cases, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores object in first and other in second, the order that case 0 reads as an AdLoader and
     * an AdRequestConfig.
     */
    public DispatchRunnable(Object object, int kind, Object other) {
        this.kind = kind;
        this.first = object;
        this.second = other;
    }

    /**
     * Reverses the slots: the Parcelable becomes first and object becomes second. Case 4 reads
     * these as a Bundle and a ClientHolder.
     */
    public DispatchRunnable(Object object, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.second = object;
        this.first = parcelable;
    }

    /**
     * Fixes kind at 7. It has no case, so run takes the default branch and queues the runnable on
     * the host.
     */
    public DispatchRunnable(AppHost appHost, Runnable runnable) {
        this.kind = 7;
        this.first = appHost;
        this.second = runnable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                try {
                    AdLoader adLoader = (AdLoader)first;
                    AdRequestConfig request = (AdRequestConfig)second;
                    // Builds a request parcel from the loader's context and the request config and
                    // hands it to the loader service. A RemoteException is logged, not rethrown.
                    try {
                        AdLoaderService loaderService = adLoader.loaderService;
                        Context context = adLoader.context;
                        loaderService.loadAd(AdRequestParcelFactory.create(context, request));
                    }
                    catch (RemoteException error) {
                        e20.e("Failed to load ad.", error);
                    }
                    return;
                }
                catch (zza$NullPointerException e) {
                    return;
                }
            }
            case 2: {
                try {
                    AppHostHolder appHostHolder = (AppHostHolder)second;
                    appHostHolder.appHost.checkInitialized();
                    AppHost appHost = appHostHolder.appHost;
                    AppMetadata appMetadata = (AppMetadata)first;
                    // The host must be initialized, on its worker thread and ready before
                    // processing. Metadata with an empty app id fails in checkNotEmpty before
                    // processMetadata is reached.
                    appHost.getScheduler().checkOnWorkerThread();
                    appHost.ensureReady();
                    Preconditions.checkNotEmpty(appMetadata.appId);
                    appHost.processAppMetadata(appMetadata);
                    return;
                }
                catch (zzgm$IOException e) {
                    return;
                }
            }
            case 3: {
                try {
                    ClientHolder clientHolder = (ClientHolder) first;
                    String appId = (String) second;
                    AppSettings appSettings = ((AppMeasurementImpl) clientHolder.value).getAppSettings();
                    String previousAppId = appSettings.appId;
                    // Persisting happens only when an earlier id existed and differs. For example,
                    // "a" replaced by "b" is persisted, while a first id set over null is kept
                    // only in memory.
                    boolean changed = previousAppId != null && !previousAppId.equals(appId);
                    appSettings.appId = appId;
                    if (changed) {
                        ((AppMeasurementImpl) clientHolder.value).getAppSettings().persist();
                    }
                    return;
                }
                catch (zzhj$IOException e) {
                    return;
                }
            }
            case 4: {
                ClientHolder clientHolder = (ClientHolder)second;
                Bundle bundle = (Bundle)first;
                // Readiness and thread are checked before the bundle is read, and the property
                // name must be non-empty.
                clientHolder.checkReady();
                clientHolder.checkThread();
                Preconditions.checkNotNull(bundle);
                String propertyName = Preconditions.checkNotEmpty(bundle.getString("name"));
                // With measurement disabled, only a notice is logged and nothing is queued.
                if (!((AppMeasurementImpl)clientHolder.value).isEnabled()) {
                    ((AppMeasurementImpl)clientHolder.value).getLogger().notice.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                UserAttribute userAttribute = new UserAttribute(0L, null, propertyName, "");
                EventData payload = null;
                try {
                    EventFactory eventFactory = ((AppMeasurementImpl)clientHolder.value).getEvents();
                    bundle.getString("app_id");
                    // The expired event comes from the expired event name, its params and the
                    // creation timestamp. An IllegalArgumentException here ends the task, so no
                    // property is queued.
                    payload = eventFactory.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                }
                catch (IllegalArgumentException error) {
                    return;
                }
                // The conditional property combines app_id, creation_timestamp, active,
                // trigger_event_name, trigger_timeout and time_to_live from the bundle with the
                // expired-event payload, and is then queued on the event store.
                ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(bundle.getString("app_id"), "", userAttribute, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), payload);
                ((AppMeasurementImpl)clientHolder.value).getEventStore().queue(conditionalUserProperty);
                return;
            }
            case 5: {
                ServiceManager serviceManager = (ServiceManager) second;
                IAppMeasurementService appMeasurementService = serviceManager.service;
                Object measurement = serviceManager.value;
                // With no connected service, the reset is dropped and only logged.
                if (appMeasurementService == null) {
                    ((AppMeasurementImpl)measurement).getLogger().error.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull((AppMetadata) first);
                    // Disconnect runs only after the reset call returns. A RemoteException logs
                    // and leaves the connection as it is.
                    appMeasurementService.resetAnalyticsData((AppMetadata) first);
                    ((ServiceManager) second).disconnect();
                    return;
                }
                catch (RemoteException error) {
                    ((AppMeasurementImpl)measurement).getLogger().error.log("Failed to send measurementEnabled to the service", (Object)error);
                    return;
                }
            }
            case 6: {
                try {
                    ConnectionListener connectionListener = (ConnectionListener)second;
                    ServiceManager.unbindClient(connectionListener.client, (ComponentName)first);
                    return;
                }
                catch (zzjs$IOException e) {
                    return;
                }
            }
            default: {
                try {
                    ((AppHost)first).checkInitialized();
                    AppHost appHost = (AppHost)first;
                    Runnable runnable = (Runnable)second;
                    appHost.getScheduler().checkOnWorkerThread();
                    // The pending list is created on first use. The runnable is then appended, and
                    // the host is asked to run its pending tasks.
                    if (appHost.pendingTasks == null) {
                        appHost.pendingTasks = new ArrayList<>();
                    }
                    appHost.pendingTasks.add(runnable);
                    ((AppHost)first).runPendingTasks();
                    return;
                }
                catch (zzkc$IOException e) {}
            }
        }
    }
}
