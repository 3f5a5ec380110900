/*
 * Alarm receiver base that injects its dependencies on the first broadcast by handing itself to
 * the entry point obtained from the context. The volatile flag is read outside the lock and
 * rechecked inside it, so concurrent first broadcasts inject only once; the cast requires this to
 * be an AlarmReceiver.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.dhealthcare.receiver.AlarmReceiver;
import com.ixvano.android.dhealthcare.receiver.Hilt_AlarmReceiver;

import util.CommonUtils;

public abstract class AlarmReceiverBase extends BroadcastReceiver {
    public final Object injectLock = new Object();
    public volatile boolean injected = false;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            if (!this.injected) {
                synchronized (this.injectLock) {
                    if (!this.injected) {
                        ((AlarmReceiverEntryPoint) CommonUtils.getEntryPointComponent(context)).injectAlarmReceiver((AlarmReceiver) this);
                        // Left false if injection throws, so a later broadcast tries again.
                        this.injected = true;
                    }
                }
            }
        } catch (Hilt_AlarmReceiver.ArrayOutOfBoundsException unused) {
        }
    }
}
