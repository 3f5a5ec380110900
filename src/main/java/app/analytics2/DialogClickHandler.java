/*
 * Routes a dialog button click to one of two handlers chosen by the action code given at
 * construction. Action 0 treats the target as a Function0 and calls its t method. Any other action
 * treats the target as an AuthenticationActivity: it clears the activity's dialog flag, stores a
 * fresh random request id, resets its completed flag and queues an IndexedRunnable on the
 * activity's executor. The dialog and button index passed to onClick are not read.
 */
package app.analytics2;

import android.content.DialogInterface;

import com.ixvano.android.dhealthcare.util.DialogUtil$Exception;
import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity;
import com.ixvano.android.openidconnectsdk.auth.AuthenticationActivity$ArrayOutOfBoundsException;

import kotlin.jvm.internal.Intrinsics;
import app.functions.Function0;
import app.concurrent.IndexedRunnable;

import java.util.UUID;

/** Shared dialog button listener; {@code action} selects which handler runs on {@code target}. */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Only 0 has its own branch; every other value takes the AuthenticationActivity path.
     */
    public final int action;
    /**
     * Cast in onClick to the type the action implies, so a mismatched pair throws
     * ClassCastException on the click.
     */
    public final Object target;

    public DialogClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int currentAction = this.action;
        Object receiver = this.target;
        switch (currentAction) {
            case 0:
                Function0 negativeAction = (Function0) receiver;
                try {
                    // Fails fast when the target is null, before t is called.
                    Intrinsics.checkNotNullParameter(negativeAction, "$negativeAction");
                    negativeAction.t();
                    return;
                } catch (DialogUtil$Exception e) {
                    return;
                }
            default:
                AuthenticationActivity authenticationActivity = (AuthenticationActivity) receiver;
                authenticationActivity.dialogShown = false;
                // The boolean modeFlag becomes 0 or 1, passed as IndexedRunnable's first argument.
                int mode = authenticationActivity.modeFlag ? 1 : 0;
                try {
                    authenticationActivity.requestId = UUID.randomUUID().toString();
                    authenticationActivity.completed = false;
                    authenticationActivity.executor.execute(new IndexedRunnable(mode, 1, authenticationActivity));
                    return;
                } catch (AuthenticationActivity$ArrayOutOfBoundsException e) {
                    return;
                }
        }
    }
}
