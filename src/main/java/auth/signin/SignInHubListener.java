/*
 * Implements LoaderHost.Callbacks for one SignInHubActivity, keeping that activity in a final
 * field; the class defines no other behaviour.
 */
package auth.signin;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import loading.LoaderHost;

public final class SignInHubListener implements LoaderHost.Callbacks {

    public final SignInHubActivity activity;

    public SignInHubListener(SignInHubActivity activity) {
        this.activity = activity;
    }
    
}
