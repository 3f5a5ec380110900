/*
 * Carries an authorization failure's type and code and converts it to and from JSON, where the
 * exception message travels under errorDescription.
 */
package com.ixvano.android.openidconnectsdk.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A failed authorization. type 1 is an authorization error from the server, the only kind the
 * stored {@link AuthState} keeps.
 */
public final class AuthorizationException extends Exception {

    public final int type;
    public final int code;

    public AuthorizationException(int type, int code, String message) {
        super(message);
        this.type = type;
        this.code = code;
    }

    /**
     * type and code are required, since getInt throws JSONException when either is missing; a
     * missing errorDescription gives a null message.
     */
    public static AuthorizationException fromJson(JSONObject json) throws JSONException {
        return new AuthorizationException(json.getInt("type"), json.getInt("code"),
                JsonFieldHelper.getStringIfDefined("errorDescription", json));
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonFieldHelper.putInt(json, "type", type);
        JsonFieldHelper.putInt(json, "code", code);
        JsonFieldHelper.putIfNotNull(json, "errorDescription", getMessage());
        return json;
    }
}
