/*
 * Declares the two results the sign-in service reports back, revoke access and sign-out, each
 * carried as a Status.
 */
package auth.signin;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onRevokeAccess(Status status);

    void onSignOut(Status status);
}
