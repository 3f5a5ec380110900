/*
 * Reports a failed IntentSender launch later through the registry C, using request code A.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

public final class g_2 implements Runnable {
    public final ComponentActivity$b C;
    public final int A;
    public final IntentSender.SendIntentException B;

    public g_2(ComponentActivity$b _this_activityResultRegistry, int requestCode, IntentSender.SendIntentException sendIntentException) {
        this.C = _this_activityResultRegistry;
        this.A = requestCode;
        this.B = sendIntentException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Result code 0 is Activity.RESULT_CANCELED. The intent carries the
            // INTENT_SENDER_REQUEST action and the SendIntentException B under the
            // SEND_INTENT_EXCEPTION extra, so the receiver sees a cancelled request along with its
            // cause.
            this.C.b(this.A, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.B));
        } catch (ComponentActivity$2$ParseException ignored) {
        }
    }
}
