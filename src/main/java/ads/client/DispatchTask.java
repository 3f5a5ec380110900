/*
 * Runs one of several unrelated actions picked by the what code, with payload holding the object
 * that action needs, cast to that action's type. The actions are: report a failed ad load, call
 * B(1) on a kz payload, handle a debug link, complete a RequestTask, drain a MessengerConnection's
 * pending queue, notify a completion listener, run a wrapped runnable at default thread priority,
 * and apply a pending measurement value. Code and payload must be paired by whoever creates the
 * task, since a mismatch fails with a ClassCastException at the cast.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzd$ArrayOutOfBoundsException;
import com.google.android.gms.cloudmessaging.zzn$ArrayOutOfBoundsException;
import com.google.android.gms.common.util.concurrent.zza$Exception;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.measurement.internal.zzit$IOException;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ads.network.DebugLinkRequest;
import ads.network.RequestTask;
import app.common.AdAdapterRef;
import app.measurement.MeasurementConfig;
import app.messaging.IpcRequest;
import app.messaging.MessengerCompat;
import app.messaging.MessengerConnection;
import app.sync.ServiceLocator;
import app.tasks.CompletionListener;
import app.tasks.ListenerHolder;

public final class DispatchTask implements Runnable {
    /**
     * Selects the action in run; each case shows the payload type its code expects.
     */
    public final int what;
    public final Object payload;

    public DispatchTask(int what, Object payload) {
        this.what = what;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (what) {
            case 0:
                AdRequestListener adRequestListener = (AdRequestListener) payload;
                AdInfo adInfo = adRequestListener.owner.adLoader;
                if (adInfo != null) {
                    try {
                        // makes the RemoteException handler below valid
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A null adLoader means nobody is notified; a RemoteException from the
                        // call is only logged.
                        adInfo.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        e20.h("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                kz kzVar = (kz) payload;
                if (kzVar != null) {
                    try {
                        // makes the RemoteException handler below valid
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A null payload does nothing; otherwise a RemoteException from B(1) is
                        // only logged.
                        kzVar.B(1);
                        return;
                    } catch (RemoteException e2) {
                        e20.i("#007 Could not call remote method.", e2);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                DebugLinkRequest debugLinkRequest = (DebugLinkRequest) payload;
                debugLinkRequest.getClass();
                // The link from the request is given to the shared ServiceLocator's link handler.
                ServiceLocator.INSTANCE.linkHandler.handle(debugLinkRequest.link);
                return;
            case 3:
                RequestTask requestTask = (RequestTask) payload;
                requestTask.complete();
                return;
            case 4:
                MessengerConnection connection = (MessengerConnection) payload;
                // Drains the queue one request per pass: the connection's lock is held only while
                // a request is moved from pendingQueue to inFlight and its timeout is armed, and
                // the message is built and sent outside the lock.
                while (true) {
                    IpcRequest request;
                    synchronized (connection) {
                        // Sending goes on only while the state is 2; any other state ends the
                        // drain and leaves the remaining requests queued.
                        if (connection.state != 2) {
                            return;
                        }
                        if (connection.pendingQueue.isEmpty()) {
                            // Once the queue is empty, checkIdle is called under the lock before
                            // returning.
                            connection.checkIdle();
                            return;
                        }
                        request = (IpcRequest) connection.pendingQueue.poll();
                        // The request is registered in inFlight under its id before it is sent,
                        // and a DispatchRunnable2 for it is scheduled 30 seconds later on the
                        // client's executor.
                        connection.inFlight.put(request.requestId, request);
                        ((ScheduledExecutorService) connection.client.executor).schedule(new DispatchRunnable2(connection, 1, request), 30L, TimeUnit.SECONDS);
                    }
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        String valueOf = String.valueOf(request);
                        StringBuilder sb = new StringBuilder(valueOf.length() + 8);
                        sb.append("Sending ");
                        sb.append(valueOf);
                        Log.d("MessengerIpcClient", sb.toString());
                    }
                    Context context = (Context) connection.client.context;
                    Messenger messenger = connection.messenger;
                    Message obtain = Message.obtain();
                    // The request's what and id go into what and arg1, and replyTo is the
                    // connection's own messenger; the bundle carries the one-way flag, this app's
                    // package name and the request data.
                    obtain.what = request.what;
                    obtain.arg1 = request.requestId;
                    obtain.replyTo = messenger;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", request.isOneWay());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", request.data);
                    obtain.setData(bundle);
                    try {
                        AdAdapterRef adAdapterRef = connection.sender;
                        adAdapterRef.getClass();
                        try {
                            Messenger messenger2 = (Messenger) adAdapterRef.messenger;
                            // The plain messenger is used first and the compat wrapper only when
                            // it is null; if both are null, the IllegalStateException leaves run
                            // uncaught.
                            if (messenger2 != null) {
                                messenger2.send(obtain);
                            } else {
                                MessengerCompat messengerCompat = (MessengerCompat) adAdapterRef.messengerCompat;
                                if (messengerCompat != null) {
                                    try {
                                        Messenger messenger3 = messengerCompat.messenger;
                                        messenger3.getClass();
                                        messenger3.send(obtain);
                                    } catch (zzd$ArrayOutOfBoundsException unused) {
                                    }
                                } else {
                                    throw new IllegalStateException("Both messengers are null");
                                }
                            }
                        } catch (zzn$ArrayOutOfBoundsException unused) {
                        }
                    } catch (RemoteException e4) {
                        // A RemoteException fails the connection with code 2 and the loop goes on;
                        // the next pass stops if fail has moved the state away from 2.
                        connection.fail(e4.getMessage(), 2);
                    }
                }
            // default comes before cases 6 and 7 but matches only codes with no case of their own,
            // such as 5; the listener is read and called while holding the holder's lock, and a
            // null listener is skipped.
            default:
                ListenerHolder listenerHolder = (ListenerHolder) payload;
                synchronized (listenerHolder.lock) {
                    CompletionListener listener = (CompletionListener) listenerHolder.listener;
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
                return;
            case 6:
                try {
                    // Priority 0 is the standard default thread priority; it is set before the
                    // payload runs on the current thread.
                    android.os.Process.setThreadPriority(0);
                    ((Runnable) payload).run();
                    return;
                } catch (zza$Exception unused2) {
                    return;
                }
            case 7:
                try {
                    MeasurementConfig measurementConfig = (MeasurementConfig) payload;
                    // Copies pendingValue into activeValue.
                    measurementConfig.activeValue = measurementConfig.pendingValue;
                    return;
                } catch (zzit$IOException unused3) {
                    return;
                }
        }
    }

    /**
     * Shortcut for code 6, so the runnable runs at default thread priority when this task runs.
     */
    public DispatchTask(Runnable runnable) {
        this.what = 6;
        this.payload = runnable;
    }
}
