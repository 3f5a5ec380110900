package auth.signin;

import com.google.android.gms.common.api.Status;

/**
 * Binder-side callback that hands the revoke-access Status to the RevokeAccessOperation that
 * created it.
 */
public final class RevokeAccessCallback extends ContentCommitListener {
    public final RevokeAccessOperation operation;

    public RevokeAccessCallback(RevokeAccessOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onRevokeAccess(Status status) {
        this.operation.g(status);
    }
}
