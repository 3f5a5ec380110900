/*
 * Holds the key alias of one stored multi-account record, or turns a refresh token into JSON text
 * for KeystoreAesCipher.encrypt. The string constructor is what FenveNixStore.loadEntries uses for
 * each stored record. The token constructor builds the JSON twice and passes the second copy's
 * text to encryption.
 */
package app.auth;

import com.ixvano.android.openidconnectsdk.auth.JsonFieldHelper;
import com.ixvano.android.openidconnectsdk.auth.RpAuthState$NullPointerException;

import org.json.JSONObject;

public final class FenveNixEntry {
    /**
     * Alias string as read from preferences by FenveNixStore.loadEntries; findFreeAlias compares
     * it against ALIAS_SLOTS.
     */
    public final String alias;

    /**
     * authState is accepted but not kept; only alias is stored, and that is the only field
     * findFreeAlias reads.
     */
    public FenveNixEntry(String authState, String alias) {
        AuthUtils.currentMethodName();
        this.alias = alias;
    }

    /**
     * Serializes the token as {"fenveNixRefreshToken": ...} and passes the text to encrypt. alias
     * stays null, so such an entry reserves no slot in findFreeAlias.
     */
    public FenveNixEntry(RpRefreshToken rpRefreshToken) {
        String jsonString;
        AuthUtils.currentMethodName();
        // getClass() dereferences the argument, so a null token object throws NullPointerException
        // before any JSON is built.
        rpRefreshToken.getClass();
        JSONObject json;
        try {
            json = new JSONObject();
            JsonFieldHelper.putString(json, "fenveNixRefreshToken", rpRefreshToken.token);
        } catch (RpAuthState$NullPointerException e) {
            json = null;
        }
        try {
            json.toString();
            JSONObject jsonCopy;
            try {
                jsonCopy = new JSONObject();
                JsonFieldHelper.putString(jsonCopy, "fenveNixRefreshToken", rpRefreshToken.token);
            } catch (RpAuthState$NullPointerException e) {
                jsonCopy = null;
            }
            jsonString = jsonCopy.toString();
        } catch (RpAuthState$NullPointerException e) {
            jsonString = null;
        }
        KeystoreAesCipher.encrypt(jsonString);
        this.alias = null;
    }
}
