/*
 * Drives the sign-in step of an API connection and passes the outcome to the connection's
 * callbacks. It is built with the scope set from ClientSettings and the factory from
 * SignInDefaults. m0 asks the sign-in client to sign in, with this coordinator receiving the
 * response; l0 forwards a failure, and k0 disconnects. handleSignInResponse checks the response's
 * result, then the account resolution's result. On success it gives an account accessor and the
 * scopes to the ApiConnectionLifecycle callbacks. signInClient and callbacks must be assigned
 * before these methods run, because each dereferences them.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.internal.zabu$ParseException;
import com.google.android.gms.common.api.internal.zact$ParseException;
import com.google.android.gms.common.internal.IAccountAccessor$NullPointerException;
import com.google.android.gms.common.internal.zav$ParseException;

import java.util.Set;

import app.common.ConnectionResult;
import app.handler.ApiHandler;
import app.internal.AccountAccessor;
import app.internal.AccountAccessorProxy;
import app.internal.AccountResolution;
import app.internal.ApiClient;
import app.internal.ClientSettings;
import app.internal.Preconditions;
import signin.SignInClient;
import signin.SignInClientFactory;
import signin.SignInDefaults;
import signin.parcel.ResolveAccountResponse;
import signin.parcel.SignInClientApi;
import signin.parcel.SignInParcelBase;

public final class SignInCoordinator
    extends SignInParcelBase
    implements com.google.android.gms.common.api.c_2.a_2, com.google.android.gms.common.api.c_2.b_2 {
    
    /**
     * Read once in the static block; stays null if reading SignInDefaults.factory throws
     * zact$ParseException, and each instance copies it into factory.
     */
    public static final SignInClientFactory defaultFactory;
    public final Context context;
    public final Handler handler;
    public final SignInClientFactory factory;
    public final ClientSettings clientSettings;
    /**
     * Not set by the constructor; it is cast to SignInClientApi in m0 and to ApiClient wherever it
     * is disconnected.
     */
    public SignInClient signInClient;
    /**
     * Taken from the settings at construction and given to the lifecycle on success; a null set
     * makes handleSignInResponse report failure code 4.
     */
    public final Set scopes;
    /**
     * Not set by the constructor; each use casts it to ApiConnectionLifecycle.
     */
    public SignInCallbacks callbacks;

    public SignInCoordinator(Context context, ApiHandler apiHandler, ClientSettings settings)
    {
        this.context = context;
        this.handler = apiHandler;
        // A null settings fails here with this message, before scopes is read on the next line.
        this.clientSettings = ((ClientSettings)Preconditions.checkNotNull(settings, "ClientSettings must not be null"));
        this.scopes = settings.scopes;
        this.factory = defaultFactory;
    }
    
    @Override
    public final void m0()
    {
        // Passing this coordinator means the sign-in response comes back to it.
        try{
            ((SignInClientApi)this.signInClient).signIn(this);
        }catch(zact$ParseException e1){
            
        }
    }
    
    @Override
    public final void l0(ConnectionResult connectionResult)
    {
        try{
            ((ApiConnectionLifecycle)this.callbacks).onSignInFailed(connectionResult);
        }catch(zact$ParseException e1){
            
        }
    }

    @Override
    public final void k0(int cause)
    {
      // Any cause value disconnects the sign-in client; cause itself is not inspected.
      try{
          ((ApiClient)this.signInClient).disconnect();
      }catch(zact$ParseException e1){
          
      }
    }
    
    static {
        // assigned through a local so the final field is always initialized
        SignInClientFactory factory = null;
        try {
            factory = SignInDefaults.factory;
        } catch (zact$ParseException e1) {

        }
        defaultFactory = factory;
    }
 

    /**
     * Every path that returns normally disconnects the sign-in client exactly once. The inner
     * failure path disconnects and returns early; the outer failure and success paths reach the
     * final disconnect.
     */
    public static void handleSignInResponse(SignInCoordinator coordinator, ResolveAccountResponse response){
        try{
            ConnectionResult localConnectionResult = response.connectionResult;
            // getClass forces a NullPointerException right away if the response carries no
            // connection result.
            localConnectionResult.getClass();
                                    
            boolean success = false;
            try{
            	// Only errorCode 0 counts as success; any other code, for example 4, is passed to
            	// onSignInFailed with the outer result.
            	if(localConnectionResult.errorCode == 0){
            		success = true;
            	}
            }catch(ConnectionResult$ArrayOutOfBoundsException e1){
                        
            }
            if (success){
                // Once the outer result succeeded, the account request must be present.
                AccountResolution localResolution = Preconditions.checkNotNull(response.accountRequest);
                ConnectionResult localConnectionResult2 = localResolution.connectionResult;
                localConnectionResult2.getClass();
                success = false;
                try{
                	if(localConnectionResult2.errorCode == 0){
                		success = true;
                	}
                }catch(ConnectionResult$ArrayOutOfBoundsException e1){
                            
                }
                if (!success) {
                    String localObject = String.valueOf(localConnectionResult2);
                    // The extra 48 characters are exactly the length of the prefix appended next.
                    StringBuilder localStringBuilder = new StringBuilder(localObject.length() + 48);
                    localStringBuilder.append("Sign-in succeeded with resolve account failure: ");
                    localStringBuilder.append(localObject);
                    // Log.wtf with a fresh Exception records a stack trace for this case.
                    Log.wtf("SignInCoordinator", localStringBuilder.toString(), new Exception());
                    ((ApiConnectionLifecycle)coordinator.callbacks).onSignInFailed(localConnectionResult2);
                    ((ApiClient)coordinator.signInClient).disconnect();
                    return;
                }

                SignInCallbacks localCallbacks = coordinator.callbacks;

                AccountAccessor accessor = null;
                try{
                	IBinder localIBinder = localResolution.binder;
                    if (localIBinder != null) {
                        try{
                    	    // queryLocalInterface returns the in-process implementation when the
                    	    // binder is local; otherwise the proxy wraps the binder for
                    	    // cross-process calls.
                    	    IInterface localIInterface = localIBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if ((localIInterface instanceof AccountAccessor)) {
                            	accessor = (AccountAccessor)localIInterface;
                            } else {
                            	accessor = new AccountAccessorProxy(localIBinder);
                            }
                        }catch(IAccountAccessor$NullPointerException e2){
                    	
                        }
                    }
                }catch(zav$ParseException e2){
                            
                }

                Set localSet = coordinator.scopes;
                ApiConnectionLifecycle lifecycle = (ApiConnectionLifecycle)localCallbacks;
                                    
                lifecycle.getClass();
                // A null binder leaves accessor null; that, or a null scope set, is reported as
                // failure code 4 instead of storing a partial result.
                if ((accessor == null) || (localSet == null)){
                    Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                    lifecycle.onSignInFailed(new ConnectionResult(4));
                } else {
                    // Both values are stored even when the client is not yet connected; m is
                    // called now only if lifecycle.connected is true.
                    lifecycle.accountAccessor = accessor;
                    lifecycle.scopes = localSet;

                    try{
                        if (lifecycle.connected) {
                            lifecycle.client.m(accessor, localSet);
                        }
                    }catch(zabu$ParseException e2){
                                
                    }

                }
            }else {
                ((ApiConnectionLifecycle)coordinator.callbacks).onSignInFailed(localConnectionResult);
            }
            ((ApiClient)coordinator.signInClient).disconnect();
        }catch(zact$ParseException e1){
                    
        }


                    
    }
    

}
