package auth.signin;

import com.google.android.gms.common.api.Status;

/**
 * Base of the sign-in service callbacks: a subclass overrides the one callback it waits for; a
 * call it does not expect fails as unsupported.
 */
public abstract class ContentCommitListener extends SignInCallbacksStub {
    @Override
    public void onRevokeAccess(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSignOut(Status status) {
        throw new UnsupportedOperationException();
    }
}
