/*
 * Receives the sign-out result from the service and hands its Status to the SignOutOperation that
 * sent the request, through the operation's g method.
 */
package auth.signin;

import com.google.android.gms.auth.api.signin.internal.zbj$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.Status;

public final class SignOutCallback extends ContentCommitListener {
    /**
     * Set once in the constructor; SignOutOperation passes itself here when it builds its request.
     */
    public final SignOutOperation operation;

    public SignOutCallback(SignOutOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onSignOut(Status status) {
        try {
            this.operation.g(status);
        } catch (zbj$ArrayOutOfBoundsException e) {}
    }
}
