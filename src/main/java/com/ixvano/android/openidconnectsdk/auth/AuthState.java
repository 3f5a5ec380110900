/*
 * Holds the stored login state and converts it to and from JSON. toJson writes each field only
 * when it is set, and fromJson reads each key only when it is present. Nested objects are
 * delegated to ServiceConfig, AuthorizationResponse and AuthorizationException, so a state written
 * by toJson reads back with the same fields left null.
 */
package com.ixvano.android.openidconnectsdk.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored login state: the service configuration, the last authorization response or error,
 * and the granted scope. Saved as JSON (encrypted) by {@link SessionCookieHelper.AuthStore}.
 */
public final class AuthState {

    public ServiceConfig config;
    public AuthorizationResponse response;
    public AuthorizationException exception;
    public JSONObject refreshRequest;
    public JSONObject registration;
    public String scope;

    public AuthState() {
    }

    public AuthState(ServiceConfig config) {
        this.config = config;
    }

    /**
     * Only scope, config, response and exception are parsed into types; refreshRequest and
     * registration stay raw JSON. optJSONObject gives null for a missing key or a non-object value
     * instead of throwing.
     */
    public static AuthState fromJson(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        AuthState authState = new AuthState();
        authState.scope = JsonFieldHelper.getStringIfDefined("scope", json);
        if (json.has("config")) {
            authState.config = ServiceConfig.fromJson(json.getJSONObject("config"));
        }
        if (json.has("response")) {
            authState.response = AuthorizationResponse.fromJson(json.getJSONObject("response"));
        }
        if (json.has("exception")) {
            authState.exception = AuthorizationException.fromJson(json.getJSONObject("exception"));
        }
        authState.refreshRequest = json.optJSONObject("refreshRequest");
        authState.registration = json.optJSONObject("registration");
        return authState;
    }

    /**
     * Null fields are omitted rather than written as JSON null, so a fresh AuthState() gives an
     * empty object {}.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonFieldHelper.putIfNotNull(json, "scope", scope);
        if (config != null) {
            JsonFieldHelper.putJson(json, "config", config.toJson());
        }
        if (response != null) {
            JsonFieldHelper.putJson(json, "response", response.toJson());
        }
        if (exception != null) {
            JsonFieldHelper.putJson(json, "exception", exception.toJson());
        }
        if (refreshRequest != null) {
            JsonFieldHelper.putJson(json, "refreshRequest", refreshRequest);
        }
        if (registration != null) {
            JsonFieldHelper.putJson(json, "registration", registration);
        }
        return json;
    }
}
