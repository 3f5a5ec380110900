/*
 * Builds the store over the private "aplbase_push" preferences on the first getInstance call. The
 * method is synchronized, so concurrent first calls build only one store, and later Context
 * arguments are ignored.
 */
package yf;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push SDK's preferences (data id, permission state), one store per process.
 */
public final class PreferenceStore {
    private static PreferenceStore instance;

    public final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("aplbase_push", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }
}
