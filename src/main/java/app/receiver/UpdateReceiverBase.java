/*
 * Update receiver base that injects its dependencies on the first broadcast by passing itself to
 * the entry point taken from the context. The volatile flag is checked before and again inside the
 * lock, so concurrent first broadcasts inject only once; the cast requires this to be an
 * UpdateReceiver.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.dhealthcare.receiver.Hilt_UpdateReceiver;
import com.ixvano.android.dhealthcare.receiver.UpdateReceiver;

import util.CommonUtils;

public abstract class UpdateReceiverBase extends BroadcastReceiver {
    public final Object injectLock = new Object();
    public volatile boolean injected = false;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            if (!this.injected) {
                synchronized (this.injectLock) {
                    if (!this.injected) {
                        ((UpdateReceiverEntryPoint) CommonUtils.getEntryPointComponent(context)).injectUpdateReceiver((UpdateReceiver) this);
                        // Left false if injection throws, so a later broadcast retries.
                        this.injected = true;
                    }
                }
            }
        } catch (Hilt_UpdateReceiver.ParseException unused) {
        }
    }
}
