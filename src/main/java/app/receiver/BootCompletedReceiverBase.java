/*
 * Boot-completed receiver base that injects its dependencies on the first broadcast it receives,
 * passing itself to the entry point found through the context. injectLock and the volatile
 * injected flag make injection happen once per instance, even under concurrent calls; the cast
 * requires this to be a BootCompletedReceiver.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.dhealthcare.receiver.BootCompletedReceiver;
import com.ixvano.android.dhealthcare.receiver.Hilt_BootCompletedReceiver;

import util.CommonUtils;

public abstract class BootCompletedReceiverBase extends BroadcastReceiver {
    public final Object injectLock = new Object();
    public volatile boolean injected = false;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            if (!this.injected) {
                synchronized (this.injectLock) {
                    if (!this.injected) {
                        ((BootCompletedReceiverEntryPoint) CommonUtils.getEntryPointComponent(context)).injectBootCompletedReceiver((BootCompletedReceiver) this);
                        // Left false if injection throws, so the next broadcast retries.
                        this.injected = true;
                    }
                }
            }
        } catch (Hilt_BootCompletedReceiver.Exception unused) {
        }
    }
}
