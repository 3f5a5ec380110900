/*
 * Pairs a service configuration with a requested scope and converts both to and from JSON. Either
 * field may be null, and each is written only when set.
 */
package com.ixvano.android.openidconnectsdk.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request an {@link AuthorizationResponse} answers: the service configuration it was sent to
 * and the scope it asked for.
 */
public final class AuthorizationRequest {

    public final ServiceConfig configuration;
    public final String scope;

    public AuthorizationRequest(ServiceConfig configuration, String scope) {
        this.configuration = configuration;
        this.scope = scope;
    }

    public static AuthorizationRequest fromJson(JSONObject json) throws JSONException {
        // optJSONObject yields null for a missing or non-object configuration, so the request is
        // built with a null configuration instead of failing. scope likewise becomes null when
        // absent.
        JSONObject config = json.optJSONObject("configuration");
        return new AuthorizationRequest(config == null ? null : ServiceConfig.fromJson(config),
                JsonFieldHelper.getStringIfDefined("scope", json));
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        if (configuration != null) {
            JsonFieldHelper.putJson(json, "configuration", configuration.toJson());
        }
        JsonFieldHelper.putIfNotNull(json, "scope", scope);
        return json;
    }
}
