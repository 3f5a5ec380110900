/*
 * Broadcast receiver base that performs dependency injection lazily on its first broadcast.
 * Double-checked locking on injectLock with the volatile injected flag makes injection run once
 * per instance even when broadcasts arrive on several threads. The entry point is fetched from the
 * context on each injection attempt.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.dhealthcare.receiver.ActivityRecognitionReceiver;
import com.ixvano.android.dhealthcare.receiver.Hilt_ActivityRecognitionReceiver;

import util.CommonUtils;

public abstract class ActivityRecognitionReceiverBase extends BroadcastReceiver {
    public final Object injectLock = new Object();
    public volatile boolean injected = false;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            if (!this.injected) {
                synchronized (this.injectLock) {
                    if (!this.injected) {
                        ActivityRecognitionEntryPoint entryPoint = (ActivityRecognitionEntryPoint) CommonUtils.getEntryPointComponent(context);
                        // The cast throws unless this object is an ActivityRecognitionReceiver, so
                        // only that subclass may extend this base.
                        ActivityRecognitionReceiver receiver = (ActivityRecognitionReceiver) this;
                        entryPoint.injectActivityRecognitionReceiver();
                        // Set only after the inject call returns, so if it throws a caught
                        // exception the next broadcast retries.
                        this.injected = true;
                    }
                }
            }
        } catch (Hilt_ActivityRecognitionReceiver.NullPointerException unused) {
        }
    }
}
