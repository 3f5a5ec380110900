/*
 * Holds one process-wide cache of the saved default sign-in account, loaded from Storage when
 * first created and shared through synchronized static accessors. Code that clears storage also
 * nulls the cached account under this object's lock, so the two stay in step.
 */
package auth.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.auth.api.signin.internal.zbn$ArrayOutOfBoundsException;

public final class SignInAccountCache {

    /**
     * Created lazily by getOrCreate; nothing shown here resets it.
     */
    public static SignInAccountCache instance;
    public final Storage storage;
    public GoogleSignInAccount account;

    public SignInAccountCache(Context context) {
        this.storage = Storage.getInstance(context);
        this.account = this.storage.getSavedDefaultGoogleSignInAccount();
        this.storage.getSavedDefaultGoogleSignInOptions();
    }

    public static synchronized SignInAccountCache getOrCreate(Context context) {
        try {
            // Both accessors are static synchronized on the class, so two threads cannot each
            // create an instance.
            if (instance != null) {
                return instance;
            } else {
                instance = new SignInAccountCache(context);
                return instance;
            }
        } catch (zbn$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public static synchronized SignInAccountCache getInstance(Context context) {
        try {
            // Passing the application context keeps the singleton from holding an activity or
            // service context for the life of the process.
            return getOrCreate(context.getApplicationContext());
        } catch (zbn$ArrayOutOfBoundsException e) {
            return null;
        }
    }

}
