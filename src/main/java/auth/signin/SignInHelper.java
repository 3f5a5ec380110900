/*
 * Builds the intent that opens the sign-in hub activity and performs a local sign-out.
 * getSignInIntent2 wraps the app's package name and the given options in a SignInConfiguration and
 * attaches it in a bundle under "config". signOut clears the shared account cache and walks the
 * registered API clients. Then, if an ApiManager exists, it bumps that manager's request counter
 * and posts message 10 at the front of its handler queue.
 */
package auth.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.api.ApiManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbm$ArrayOutOfBoundsException;
import com.google.android.gms.auth.api.signin.internal.zbn$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.GoogleApiClient$Exception;
import logging.Logger;

import java.util.Set;

public final class SignInHelper {
    /**
     * Set in the static initializer with the tag used for sign-in log lines.
     */
    public static Logger logger;

    public static Intent getSignInIntent2(Context context, GoogleSignInOptions options) {
      try {
        logger.log("getSignInIntent()");
        // The package name comes from the passed context, so a configuration built here names the
        // calling app.
        SignInConfiguration configuration = new SignInConfiguration(context.getPackageName(), options);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // setPackage and setClass pin the intent to this app's SignInHubActivity, making it
        // explicit.
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
  
        Bundle configBundle = new Bundle();
        // The configuration goes into its own Bundle under "config", and that bundle goes into the
        // intent under the same key, so a reader must unwrap both levels.
        configBundle.putParcelable("config", configuration);
        intent.putExtra("config", configBundle);
        return intent;
      } catch (zbm$ArrayOutOfBoundsException e) {
        return null;
      }
    }

    public static void signOut(Context context) {
        try {
            SignInAccountCache instance = SignInAccountCache.getInstance(context);
            // Taking the cache's lock keeps the storage clear and account reset together, relative
            // to the revocation stub's code 2, which locks the same instance.
            synchronized (instance) {
                
                try { 
                    instance.storage.clear();
                    instance.account = null;
                }
                catch (zbn$ArrayOutOfBoundsException e){}
            }
            
            Set<com.google.android.gms.common.api.c_2> apiClients = com.google.android.gms.common.api.c_2.a;
            // the lock is only taken to read the set; iteration runs outside it
            synchronized (apiClients) {}
            for (com.google.android.gms.common.api.c_2 apiClient : apiClients) {
                try { 
                    throw new UnsupportedOperationException();
                }
                catch (GoogleApiClient$Exception e){}
            }
        
            // ApiManager.LOCK guards the static instance, so the null check and the use below see
            // one value.
            synchronized (ApiManager.LOCK) {
                    ApiManager gComponent = ApiManager.instance;
                    if (gComponent != null) {
                        
                        // The counter is incremented before message 10 is queued.
                        gComponent.requestCounter.incrementAndGet();
                        Handler handler = gComponent.handler;
                        // sendMessageAtFrontOfQueue makes message 10 the next one the handler
                        // processes, ahead of anything already queued.
                        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
                }
            }
        
        } catch (zbm$ArrayOutOfBoundsException e) {}
    }

    static {
      try {
        // Runs once at class load, so logger is set before either method logs.
        logger = new Logger("GoogleSignInCommon", new String[0]);
      } catch (zbm$ArrayOutOfBoundsException e) {}
    }
}
