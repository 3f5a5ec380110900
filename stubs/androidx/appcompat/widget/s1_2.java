// Stand-in (what it stands in for: the class comment below).
package androidx.appcompat.widget;

import com.ixvano.android.openidconnectsdk.auth.GetIdStatusActivity;

/**
 * Stand-in for the renamed runnable that holds several posted jobs, the job chosen by kind. Kind 3
 * is GetIdStatusActivity's query on its worker thread: it binds the ID manager service (blocking
 * until it connects or disconnects) and asks it for the ID status, the answer coming back through
 * the activity's result callback; without a service the callback gets the ID app's -1.
 */
public final class s1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public s1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 3) {
            return;
        }
        GetIdStatusActivity activity = (GetIdStatusActivity) target;
        try {
            activity.bindDimService();
        } catch (InterruptedException e) {
            return;
        }
        if (activity.service == null) {
            activity.resultCallback.onResult(-1, null, false, false, false);
            return;
        }
        activity.service.getIdStatus(activity.appRequestId, activity.serviceKey, activity.id,
                activity.tokenStatusCode, activity.resultCallback);
    }
}
