/*
 * Reads per-account records from the "dac_inf" SharedPreferences file and picks an unused key
 * alias for a new record. Records sit under indexed keys 0 to rp_cookie_multi_number minus one.
 * loadEntries reads them under the instance lock and keeps only complete ones, keyed by id.
 * findFreeAlias collects the aliases of those records plus an optional reserved alias and returns
 * the first entry of ALIAS_SLOTS not among them. getInstance shares one store while something
 * still references it.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixvano.android.openidconnectsdk.auth.FenveNixMultiData$ArrayOutOfBoundsException;
import com.ixvano.android.openidconnectsdk.auth.FenveNixMultiManager$Exception;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class FenveNixStore {
    /**
     * Candidate aliases in priority order; findFreeAlias returns the first unused one, so at most
     * these 22 can be handed out.
     */
    public static final String[] ALIAS_SLOTS = {
            "dac_jwt_rsa_key_alias_multi_1", "dac_jwt_rsa_key_alias_multi_2", "dac_jwt_rsa_key_alias_multi_3",
            "dac_jwt_rsa_key_alias_multi_4", "dac_jwt_rsa_key_alias_multi_5", "dac_jwt_rsa_key_alias_multi_6",
            "dac_jwt_rsa_key_alias_multi_7", "dac_jwt_rsa_key_alias_multi_8", "dac_jwt_rsa_key_alias_multi_9",
            "dac_jwt_rsa_key_alias_multi_10", "dac_jwt_rsa_key_alias_multi_11", "dac_jwt_rsa_key_alias_multi_12",
            "dac_jwt_rsa_key_alias_multi_13", "dac_jwt_rsa_key_alias_multi_14", "dac_jwt_rsa_key_alias_multi_15",
            "dac_jwt_rsa_key_alias_multi_16", "dac_jwt_rsa_key_alias_multi_17", "dac_jwt_rsa_key_alias_multi_18",
            "dac_jwt_rsa_key_alias_multi_19", "dac_jwt_rsa_key_alias_multi_20", "dac_jwt_rsa_key_alias_multi_21",
            "dac_jwt_rsa_key_alias_multi_22"
    };
    /**
     * The cache is held only through a weak reference, so the store can be collected when no
     * caller keeps it and is rebuilt on the next getInstance.
     */
    public static final AtomicReference<WeakReference<FenveNixStore>> INSTANCE_REF = new AtomicReference<>(new WeakReference(null));
    /**
     * Serializes loadEntries on this instance, so the count and the indexed fields are read as one
     * pass.
     */
    public final ReentrantLock lock;
    public final SharedPreferences prefs;

    public FenveNixStore(Context context) {
        AuthUtils.currentMethodName();
        // Mode 0 is Context.MODE_PRIVATE; KeyAliasManager opens the same file name.
        this.prefs = context.getSharedPreferences("dac_inf", 0);
        this.lock = new ReentrantLock();
    }

    public static FenveNixStore getInstance(Context context) {
        AtomicReference weakRef = INSTANCE_REF;
        // The outer reference always holds a WeakReference, starting with one to null, so only the
        // inner get() can return null here.
        FenveNixStore fenveNixStore = (FenveNixStore) ((WeakReference) weakRef.get()).get();
        if (fenveNixStore == null) {
            // Builds from the application context, so the preferences are opened from an app-wide
            // context rather than the caller's.
            fenveNixStore = new FenveNixStore(context.getApplicationContext());
            weakRef.set(new WeakReference(fenveNixStore));
        }
        return fenveNixStore;
    }

    // Returns the first alias slot used neither by a stored entry nor by the given alias
    public final String findFreeAlias(String reservedAlias) {
        try {
            AuthUtils.currentMethodName();
            HashMap entries = loadEntries();
            ArrayList usedAliases = new ArrayList();
            // Only each entry's alias is collected; record ids play no part in choosing a slot.
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                FenveNixEntry value = (FenveNixEntry) entry.getValue();
                String alias = null;
                try {
                    AuthUtils.currentMethodName();
                    AuthUtils.currentMethodName();
                    alias = value.alias;
                } catch (FenveNixMultiData$ArrayOutOfBoundsException e) {
                }
                // loadEntries only admits entries with a non-empty alias, so a null here arises
                // only if reading the alias throws.
                usedAliases.add(alias);
            }
            // A null or empty reservedAlias adds nothing and reserves no slot.
            if (!TextUtils.isEmpty(reservedAlias)) {
                usedAliases.add(reservedAlias);
            }
            // Stays "" when all 22 slots are used, so a full slot list gives "" rather than null.
            String freeAlias = "";
            // Example: stored aliases multi_1 and multi_3 with reservedAlias multi_2 skip the
            // first three slots and yield dac_jwt_rsa_key_alias_multi_4.
            for (String slot : ALIAS_SLOTS) {
                if (!usedAliases.contains(slot)) {
                    freeAlias = slot;
                    break;
                }
            }
            AuthUtils.currentMethodName();
            return freeAlias;
        } catch (FenveNixMultiManager$Exception e) {
            // Null signals the manager exception, distinct from the "" returned when no slot is
            // free.
            return null;
        }
    }

    /**
     * Returns a map from record id to entry; a later record with the same id replaces an earlier
     * one, and a missing count gives an empty map.
     */
    public final HashMap loadEntries() {
        SharedPreferences prefs = this.prefs;
        AuthUtils.currentMethodName();
        HashMap entries = new HashMap<>();
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // The count defaults to 0, so an absent key yields no records.
            int count = prefs.getInt("rp_cookie_multi_number", 0);
            for (int i = 0; i < count; i++) {
                String id = prefs.getString("rp_cookie_multi_id_" + i, "");
                // A record with an empty id is skipped without shifting the indices of the
                // remaining records.
                if (!TextUtils.isEmpty(id)) {
                    String otp = prefs.getString("rp_cookie_multi_rp_otp_" + i, "");
                    String authState = prefs.getString("rp_cookie_multi_rp_auth_state_" + i, "");
                    String alias = prefs.getString("rp_cookie_multi_alias_" + i, "");
                    // A record needs a non-empty otp, auth state and alias; otp is only checked
                    // here and is not stored in the entry.
                    if (!TextUtils.isEmpty(otp) && !TextUtils.isEmpty(authState) && !TextUtils.isEmpty(alias)) {
                        entries.put(id, new FenveNixEntry(authState, alias));
                    }
                }
            }
        } finally {
            // Unlocking in finally keeps an exception from the preference reads from leaving the
            // lock held.
            lock.unlock();
        }
        AuthUtils.currentMethodName();
        return entries;
    }
}
