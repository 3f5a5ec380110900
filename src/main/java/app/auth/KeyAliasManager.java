/*
 * Chooses between two fixed key aliases based on the "current_keystore_alias" value in the shared
 * "dac_inf" preferences. A process-wide instance is cached weakly, as in FenveNixStore, and reads
 * take this instance's own lock.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyAliasManager {
    public static final AtomicReference<WeakReference<KeyAliasManager>> INSTANCE_REF = new AtomicReference<>(new WeakReference(null));
    public final ReentrantLock lock;
    public final SharedPreferences prefs;

    public KeyAliasManager(Context appContext) {
        // Calls getApplicationContext again, so any context works even outside getInstance.
        this.prefs = appContext.getApplicationContext().getSharedPreferences("dac_inf", 0);
        this.lock = new ReentrantLock();
    }

    public static KeyAliasManager getInstance(Context context) {
        AtomicReference weakRef = INSTANCE_REF;
        KeyAliasManager keyAliasManager = (KeyAliasManager) ((WeakReference) weakRef.get()).get();
        if (keyAliasManager == null) {
            keyAliasManager = new KeyAliasManager(context.getApplicationContext());
            weakRef.set(new WeakReference(keyAliasManager));
        }
        return keyAliasManager;
    }

    // Returns the alias other than the one stored as current
    public final String getCurrentAlias() {
        this.lock.lock();
        try {
            // A missing preference counts as dac_jwt_rsa_key_alias and yields
            // dac_jwt_rsa_key_alias_2; any other stored value yields dac_jwt_rsa_key_alias.
            String currentAlias = this.prefs.getString("current_keystore_alias", "dac_jwt_rsa_key_alias");
            if (currentAlias.equals("dac_jwt_rsa_key_alias")) {
                return "dac_jwt_rsa_key_alias_2";
            } else {
                return "dac_jwt_rsa_key_alias";
            }
        } finally {
            this.lock.unlock();
        }
    }
}
