/*
 * Handles incoming binder transactions for the revocation service interface by casting itself to
 * the concrete RevocationService and acting on two codes. Code 1 checks the caller, then builds a
 * sign-in client from the saved or default options and either revokes access, when a default
 * account is saved, or signs out. Code 2 checks the caller and clears the process-wide sign-in
 * cache under that cache's own lock. Both handled codes return true; any other code returns false.
 */
package auth.signin;

import android.content.Context;
import android.os.Parcel;

import appset.CallbackStub;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignIn$ArrayOutOfBoundsException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.auth.api.signin.internal.zbn$ArrayOutOfBoundsException;
import com.google.android.gms.auth.api.signin.internal.zbo$ArrayOutOfBoundsException;
import com.google.android.gms.auth.api.signin.internal.zbt$ArrayOutOfBoundsException;
import com.google.android.gms.common.internal.Preconditions;

public abstract class RevocationServiceStub extends CallbackStub {
  public RevocationServiceStub() {
    // The descriptor string names the binder interface this stub answers to.
    super("com.google.android.gms.auth.api.signin.internal.IRevocationService", 1);
  }
  
  @Override
  public final boolean onTransactExtended(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        try {
          // The cast expects each concrete subclass to be RevocationService, whose context and
          // checkCaller are used below.
          RevocationService service = (RevocationService)this;
          
          try { 
            Context context = service.context;
            // The caller check runs before any stored account or options are read.
            service.checkCaller();
            Storage storage = Storage.getInstance(context);
            GoogleSignInAccount account = storage.getSavedDefaultGoogleSignInAccount();
            GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_SIGN_IN;
            // Saved options are loaded only when a default account exists; with no account the
            // client is built from DEFAULT_SIGN_IN.
            if (account != null) {
               options = storage.getSavedDefaultGoogleSignInOptions();
            }
        
            GoogleSignInClient helper = null;
            try {
              helper = GoogleSignIn.getClient(context, Preconditions.checkNotNull(options));
            } catch (GoogleSignIn$ArrayOutOfBoundsException e) {}
           
        
            // A saved account leads to revokeAccess on the client; with no saved account only
            // signOut is called.
            if (account != null) {
              helper.revokeAccess();
            } else {
              helper.signOut();
            }
          } catch (zbt$ArrayOutOfBoundsException e){}
        } catch (zbo$ArrayOutOfBoundsException e){
          return false;
        }
        
        
        return true;
      case 2:
        try {
          RevocationService service = (RevocationService)this;
            
          try {
            service.checkCaller();
            SignInAccountCache instance = SignInAccountCache.getInstance(service.context);
            // Locking the cache instance keeps the storage clear and the account reset together,
            // the same lock SignInHelper.signOut takes for the same two steps.
            synchronized (instance) {
              
              try { 
                instance.storage.clear();
                // Nulling the in-memory account after clearing storage keeps the cached copy from
                // outliving the stored one.
                instance.account = null;
              } catch (zbn$ArrayOutOfBoundsException e){}
                
            }
          
            
          } catch (zbt$ArrayOutOfBoundsException e){}
          
        } catch (zbo$ArrayOutOfBoundsException e) {
          return false;
        }
        break;
      default:
        return false;
    }
      
    return true;
  }
}
