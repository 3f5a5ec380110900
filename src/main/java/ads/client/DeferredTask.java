/*
 * Runs one of six deferred actions chosen by taskType, casting payload to the type that action
 * expects; a payload of the wrong type fails with ClassCastException when run. Types 0 to 4 cover
 * an ad-load failure notice, advancing a DebugLinkRequest, releasing an ad view's service,
 * executing an ApiTask and handling a lost service connection. Every other value records a move to
 * the background.
 */
package ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import ads.network.DebugLinkRequest;
import app.api.ApiTask;
import app.common.AdAdapterRef;
import app.measurement.ActivityTracker;
import app.measurement.AppMeasurementImpl;
import app.measurement.BackgroundTransition;
import app.measurement.ConnectionListener;
import app.measurement.ServiceManager;
import app.measurement.SessionTimer;

import com.google.android.gms.common.api.internal.zabm$ParseException;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.measurement.internal.zzjv$IOException;
import com.google.android.gms.measurement.internal.zzjx$IOException;
import com.google.android.gms.measurement.internal.zzkl$IOException;

import ads.client.d0_2;

public final class DeferredTask implements Runnable {
    /**
     * Any int is accepted: 0 to 4 pick a case, and all other values, negatives included, fall to
     * the background-transition branch.
     */
    public final int taskType;
    public final Object payload;

    public DeferredTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                EmptyAdManager adManager = (EmptyAdManager) payload;
                d0_2 adListener = adManager.listener;
                if (adListener != null) {
                    try {
                        // Passes 1 to the listener; a RemoteException is logged and the task ends
                        // without rethrowing.
                        adListener.B(1);
                    } catch (RemoteException e) {
                        e20.h("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 1: {
                DebugLinkRequest httpRequest = (DebugLinkRequest) payload;
                // The state is set to 4 before process() runs, so processing sees the new state.
                httpRequest.state = 4;
                httpRequest.process();
                break;
            }
            case 2: {
                o6.i_2 baseAdView = (o6.i_2) payload;
                try {
                    AdViewHolder adViewHolder = baseAdView.A;
                    try {
                        AdServiceInterface adService = adViewHolder.adService;
                        // Release happens only when a service is attached. A RemoteException is
                        // logged, while an IllegalStateException from the outer block is reported
                        // through xw under BaseAdView.destroy.
                        if (adService != null) {
                            adService.release();
                        }
                    } catch (RemoteException e2) {
                        e20.i("#007 Could not call remote method.", e2);
                    }
                } catch (IllegalStateException e3) {
                    xw.c(baseAdView.getContext()).a("BaseAdView.destroy", e3);
                }
                break;
            }
            case 3:
                try {
                    ((ApiTask) payload).execute();
                } catch (zabm$ParseException unused) {
                }
                break;
            case 4:
                try {
                    ConnectionListener listener = (ConnectionListener) payload;
                    ServiceManager serviceManager = listener.service;
                    try {
                        // The reference is cleared before handleDisconnect runs, so that handler
                        // sees no remote service.
                        serviceManager.remoteService = null;
                    } catch (zzjx$IOException unused) {
                    }
                    listener.service.handleDisconnect();
                } catch (zzjv$IOException unused2) {
                }
                break;
            default:
                // Records that the application moved to the background.
                BackgroundTransition transition = (BackgroundTransition) payload;
                AdAdapterRef trackerRef = transition.tracker;
                long eventTime = transition.eventTime;
                ((ActivityTracker) trackerRef.target).checkThread();
                ((AppMeasurementImpl) ((ActivityTracker) trackerRef.target).owner).getLogger().info.log("Application going to the background");
                Object measurement = ((ActivityTracker) trackerRef.target).owner;
                ((AppMeasurementImpl) measurement).getPreferences().inBackground.set(true);
                Bundle bundle = new Bundle();
                // Only when the config flag is off is the pending session task cancelled and the
                // session ended with the transition's elapsed time.
                if (!((AppMeasurementImpl) measurement).config.isFlagEnabled()) {
                    SessionTimer sessionTimer = ((ActivityTracker) trackerRef.target).sessionTimer;
                    try {
                        sessionTimer.pendingTask.cancel();
                    } catch (zzkl$IOException unused3) {
                    }
                    sessionTimer.endSession(transition.elapsedTime, false, false);
                }
                ((AppMeasurementImpl) measurement).getEventLogger().logEvent(eventTime, bundle, "auto", "_ab");
                break;
        }
    }
}
