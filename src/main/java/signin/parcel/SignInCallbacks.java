package signin.parcel;

import android.os.IInterface;

/**
 * The sign-in service's callback interface (com.google.android.gms.signin.internal.
 * ISignInCallbacks): its binder is what a sign-in request hands the service to answer on.
 */
public interface SignInCallbacks extends IInterface {
}
