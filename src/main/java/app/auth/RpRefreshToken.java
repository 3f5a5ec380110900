/*
 * Holds a refresh token parsed from, or written into, the {"fenveNixRefreshToken": ...} JSON that
 * FenveNixEntry builds before encryption.
 */
package app.auth;

import com.ixvano.android.openidconnectsdk.auth.JsonFieldHelper;
import com.ixvano.android.openidconnectsdk.auth.RpAuthState$NullPointerException;

import org.json.JSONException;
import org.json.JSONObject;

public final class RpRefreshToken {
    public String token;

    /**
     * Reads the "fenveNixRefreshToken" field. Malformed JSON raises JSONException to the caller.
     */
    public static RpRefreshToken fromJson(String json) throws JSONException {
        try {
            com.bumptech.glide.manager.c_2.u(json, "jsonStr cannot be null or empty");
            JSONObject jsonObject = new JSONObject(json);
            RpRefreshToken rpRefreshToken = new RpRefreshToken();
            rpRefreshToken.token = JsonFieldHelper.getString("fenveNixRefreshToken", jsonObject);
            return rpRefreshToken;
        } catch (RpAuthState$NullPointerException e) {
            // If the field helper raises RpAuthState$NullPointerException, the result is null
            // rather than an object, so callers must check for null.
            return null;
        }
    }

    /**
     * Returns the token field, or null when it is unset.
     */
    public final String getToken() {
        try {
            String token = this.token;
            if (token != null) {
                return token;
            }
        } catch (RpAuthState$NullPointerException e) {
        }
        return null;
    }
}
