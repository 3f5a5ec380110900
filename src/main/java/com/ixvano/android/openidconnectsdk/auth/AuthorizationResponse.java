/*
 * Wraps the answered AuthorizationRequest and the granted scope, and converts both to and from
 * JSON by delegating the nested request to AuthorizationRequest.
 */
package com.ixvano.android.openidconnectsdk.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A successful authorization: the request it answers and the scope granted, null when the server
 * granted the requested scope.
 */
public final class AuthorizationResponse {

    public final AuthorizationRequest request;
    public final String scope;

    public AuthorizationResponse(AuthorizationRequest request, String scope) {
        this.request = request;
        this.scope = scope;
    }

    public static AuthorizationResponse fromJson(JSONObject json) throws JSONException {
        // The nested request is mandatory even though its own fields are optional, so a document
        // without it fails here with JSONException.
        if (!json.has("request")) {
            throw new JSONException("authorization request not provided and not found in JSON");
        }
        return new AuthorizationResponse(AuthorizationRequest.fromJson(json.getJSONObject("request")),
                JsonFieldHelper.getStringIfDefined("scope", json));
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // request is written without a null check, so toJson needs a non-null request; scope is
        // dropped when null.
        JsonFieldHelper.putJson(json, "request", request.toJson());
        JsonFieldHelper.putIfNotNull(json, "scope", scope);
        return json;
    }
}
