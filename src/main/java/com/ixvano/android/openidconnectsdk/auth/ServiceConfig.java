/*
 * Holds the endpoints and settings for one authorization service, built from explicit values, from
 * a discovery document, or from JSON. fromJson and toJson use the same keys, so a config written
 * by toJson can be read back. When a discovery document is present, fromJson rebuilds the config
 * from it and ignores every other key. All fields are final and set once in a constructor.
 */
package com.ixvano.android.openidconnectsdk.auth;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceConfig {

    public final Uri authorizationEndpoint;                //Authorization endpoint URL. | required
    public final Uri tokenEndpoint;                        //Token endpoint URL. | required
    public final Uri registrationEndpoint;                  //Registration endpoint | optional
    public final Uri userInfoEndpoint;                     // Userinfo endpoint | required
    public final AuthorizationServiceDiscovery discoveryDoc;    //Additional configuration details. | optional
    public final String clientSecret;                       //Shared secret | optional
    public final int authType;                                    //Authtype on server | required
    public final String serviceKey;                               // Key of the service | optional
    public final String issuer;                                   //Issuer identifier

    /**
     * Creates an configuration instance from its component parts.
     */
    public ServiceConfig(
            Uri authorizationEndpoint,
            Uri tokenEndpoint,
            Uri registrationEndpoint,
            Uri userInfoEndpoint,
            String issuer,
            String clientSecret,
            int authType,
            String serviceKey
    ) {
        // The three required endpoints go through c_2.y, while registrationEndpoint is stored
        // exactly as given.
        this.authorizationEndpoint = (Uri) com.bumptech.glide.manager.c_2.y(authorizationEndpoint);
        this.tokenEndpoint = (Uri) com.bumptech.glide.manager.c_2.y(tokenEndpoint);
        this.registrationEndpoint = registrationEndpoint;
        this.userInfoEndpoint = (Uri) com.bumptech.glide.manager.c_2.y(userInfoEndpoint);
        // With no discovery document, toJson writes no "discoveryDoc" key, so fromJson takes the
        // explicit-field path.
        this.discoveryDoc = null;
        this.issuer = issuer;
        this.clientSecret = clientSecret;
        this.authType = authType;
        this.serviceKey = serviceKey;

    }

    /**
     * Creates an instance from an OpenID Connect discovery document.
     */
    public ServiceConfig(AuthorizationServiceDiscovery discoveryDoc) {
        // Each lookup is wrapped on its own, so one failing key leaves only that field null. The
        // other fields are still filled.
        this.discoveryDoc = discoveryDoc;

        Uri authorizationEndpoint = null;
        try {
            authorizationEndpoint = discoveryDoc.get(AuthorizationServiceDiscovery.AUTHORIZATION_ENDPOINT);
        } catch (AuthorizationServiceDiscovery$IOException ignore) {
        }
        this.authorizationEndpoint = authorizationEndpoint;

        Uri tokenEndpoint = null;
        try {
            tokenEndpoint = discoveryDoc.get(AuthorizationServiceDiscovery.TOKEN_ENDPOINT);
        } catch (AuthorizationServiceDiscovery$IOException e) {
        }
        this.tokenEndpoint = tokenEndpoint;

        Uri registrationEndpoint = null;
        try {
            registrationEndpoint = discoveryDoc.get(AuthorizationServiceDiscovery.REGISTRATION_ENDPOINT);
        } catch (AuthorizationServiceDiscovery$IOException ignore) {
        }
        this.registrationEndpoint = registrationEndpoint;

        Uri userInfoEndpoint = null;
        try {
            userInfoEndpoint = discoveryDoc.get(AuthorizationServiceDiscovery.USERINFO_ENDPOINT);
        } catch (AuthorizationServiceDiscovery$IOException e) {
        }

        this.userInfoEndpoint = userInfoEndpoint;
        String issuer = null;
        try {
            issuer = discoveryDoc.get(AuthorizationServiceDiscovery.ISSUER);
        } catch (AuthorizationServiceDiscovery$IOException e) {

        }
        this.issuer = issuer;
        // A discovery document carries no secret, auth type or service key, so these fixed
        // defaults are used instead. toJson then writes "", 0 and "" for them.
        this.clientSecret = "";
        this.authType = 0;
        this.serviceKey = "";

    }

    /**
     * Creates an instance from the supported OpenID Connect 1.0 endpoints from their component parts
     */

    public ServiceConfig(Uri authorizationEndpoint, Uri tokenEndpoint, Uri userInfoEndpoint, String issuer, int authType, String serviceKey) {
        // Delegates with no registration endpoint and an empty client secret.
        this(authorizationEndpoint, tokenEndpoint, null, userInfoEndpoint, issuer, "", authType, serviceKey);

    }

    public static ServiceConfig fromJson(JSONObject json) throws JSONException {

        com.bumptech.glide.manager.c_2.w(json, "json object cannot be null");

        // If a "discoveryDoc" key is present, the result comes only from it. A
        // MissingArgumentException is rethrown as a JSONException naming the missing field.
        if (json.has("discoveryDoc")) {
            try {
                return new ServiceConfig(
                        new AuthorizationServiceDiscovery(json.optJSONObject("discoveryDoc")));
            } catch (AuthorizationServiceDiscovery.MissingArgumentException ex) {
                throw new JSONException("Missing required field in discovery doc: " + ex.missingField);
            }


        }

        // The presence of both keys is passed to c_2.s before any value is read.
        com.bumptech.glide.manager.c_2.s("missing authorizationEndpoint",
                json.has("authorizationEndpoint"));
        com.bumptech.glide.manager.c_2.s("missing tokenEndpoint", json.has("tokenEndpoint"));

        Integer authType = null;
        Uri authorizationEndpoint = JsonFieldHelper.getUri("authorizationEndpoint", json);
        Uri tokenEndpoint = JsonFieldHelper.getUri("tokenEndpoint", json);
        Uri registrationEndpoint = JsonFieldHelper.getUriIfDefined("registrationEndpoint", json);
        // userInfoEndpoint is read with getUri, not the IfDefined variant used for
        // registrationEndpoint.
        Uri userInfoEndpoint = JsonFieldHelper.getUri("userInfoEndpoint", json);
        String issuer = JsonFieldHelper.getString("issuer", json);
        // The key is spelled "clientSsecret", matching toJson, so a round trip keeps the secret.
        String secret = JsonFieldHelper.getString("clientSsecret", json);

        // A missing key or a JSON null skips parsing. A value getInt cannot convert, such as
        // "abc", is caught. In all three cases authType stays null, and fromJson fails with
        // "missing authType".
        if (json.has("authType") && !json.isNull("authType")) {
            try {
                authType = json.getInt("authType");
            } catch (JSONException e1) {
                // authType stays null
            }


        }


        if (authType == null) {
            throw new JSONException("missing authType");
        }

        return new ServiceConfig(
                authorizationEndpoint,
                tokenEndpoint,
                registrationEndpoint,
                userInfoEndpoint,
                issuer,
                secret,
                authType,
                JsonFieldHelper.getStringIfDefined("serviceKey", json));


    }

    /**
     * Returns the JSON representation of this instance, or null if it cannot be built.
     * See {@link #fromJson(JSONObject)} for details of the structure of the JSON document used.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            // Endpoints are written only when non-null. A discovery-built config with a failed
            // lookup therefore omits that key.
            if (authorizationEndpoint != null) {
                JsonFieldHelper.putString(json, "authorizationEndpoint", authorizationEndpoint.toString());
            }
            if (tokenEndpoint != null) {
                JsonFieldHelper.putString(json, "tokenEndpoint", tokenEndpoint.toString());
            }
            if (userInfoEndpoint != null) {
                JsonFieldHelper.putString(json, "userInfoEndpoint", userInfoEndpoint.toString());
            }
            // issuer, clientSsecret and authType are written with no null check, unlike the
            // endpoints and serviceKey.
            JsonFieldHelper.putString(json, "issuer", issuer);
            JsonFieldHelper.putString(json, "clientSsecret", clientSecret);
            JsonFieldHelper.putInt(json, "authType", authType);
            if(serviceKey != null) {
                JsonFieldHelper.putString(json, "serviceKey", serviceKey);
            }


            if (registrationEndpoint != null) {

                JsonFieldHelper.putString(json, "registrationEndpoint", registrationEndpoint.toString());
            }
            // Storing the raw document makes a later fromJson rebuild everything from it, so the
            // explicit fields written above are not read back.
            if (discoveryDoc != null) {
                JsonFieldHelper.putJson(json, "discoveryDoc", discoveryDoc.docJson);
            }
            return json;
        } catch (AuthorizationServiceConfiguration$ParseException e) {
            return null;
        }
    }
}
