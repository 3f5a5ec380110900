package auth.signin;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.common.util.UidVerifier;

/**
 * The revocation binder a bound service hands out: it serves only the platform services process,
 * and works on the sign-in state of the given context's app.
 */
public final class RevocationService extends RevocationServiceStub {
    public final Context context;

    public RevocationService(Context context) {
        this.context = context;
    }

    /** Throws SecurityException unless the calling process is the platform services process. */
    public final void checkCaller() {
        int uid = Binder.getCallingUid();
        if (!UidVerifier.isGooglePlayServicesUid(this.context, uid)) {
            throw new SecurityException("Calling UID " + uid + " is not Google Play services.");
        }
    }
}
