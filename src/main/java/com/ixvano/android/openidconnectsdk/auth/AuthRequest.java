/*
 * Describes one authentication request. A builder takes the endpoint, redirect URI, auth-level URI
 * and public key, generates a random state, and accepts optional fields by direct assignment.
 * buildFromMyData then copies everything into the immutable request. The request leaves the app in
 * three shapes: toUri adds the fields as query parameters on the endpoint, toJson writes them
 * under its own key names so fromJson can rebuild a request with the same values, and
 * addParameters hands a subset to a ParameterSink. fromJson goes through the same builder but
 * replaces the generated state with the stored one.
 */
package com.ixvano.android.openidconnectsdk.auth;

import android.net.Uri;
import android.util.Base64;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import uri.UriUtils;
import app.auth.AuthUtils;

public final class AuthRequest {

    /** Endpoint of the authentication server
     */
    public final Uri endpoint;
    /** Redirection URL for ending process
     */
    public final Uri redirectUri;
    /**
     * Sent as the authlevel_uri query parameter and stored under authLevelUri in JSON.
     */
    public final Uri authLevelUri;
    /**
     * Sent as the publickey query parameter.
     */
    public final String publicKey;
    /** Decides UI flow
     * May be null
     */
    public final String prompt;
    /**
     * Generated by the builder from 16 random bytes, or restored by fromJson, so a saved request
     * keeps the value it was sent with.
     */
    public final String state;

    /**
     * Optional; written to JSON but never added to the URI by toUri nor passed to the sink by
     * addParameters.
     */
    public final String serviceKey;
    /** AuthOTP sent with the request
     * May be null
     */
    public final String authOtp;
    /** Representing the languages to use for the given UI when possible
     */
    public final String uiLocales;
    /**
     * Optional; appended to the URI and JSON only when non-null.
     */
    public final String gap;
    /** Application type
     */
    public final String app;

    public static final int NONE = 0;

    /**
     * Mutable holder whose public fields collect values before buildFromMyData. The constructor
     * fills endpoint, redirectUri, authLevelUri, publicKey and state; callers assign prompt,
     * serviceKey, authOtp, uiLocales, gap and app directly afterwards.
     */
    public static final class AuthRequestBuilder {
        public Uri endpoint;
        public Uri redirectUri;
        public String prompt;
        public String state;
        public String serviceKey;
        public String authOtp;
        public Uri authLevelUri;
        public String publicKey;
        public String uiLocales;
        public String gap;
        public String app;
        public AuthRequestBuilder(Uri endpoint, Uri redirectUri, Uri authLevelUri, String publicKey) {

            // Each argument passes through its own check; if the caught exception is thrown, that
            // field keeps its default null and construction goes on to the next one.
            try {
                this.endpoint = (Uri) com.bumptech.glide.manager.c_2.w(endpoint, "serviceKey must be null or non-empty");
            } catch (FenveNixAuthenticationRequest$IOException ignored) {

            }

            try {
                this.redirectUri = (Uri) com.bumptech.glide.manager.c_2.w(redirectUri, "redirect URI cannot be null or empty");
            } catch (FenveNixAuthenticationRequest$IOException ignored) {

            }

            try {
                this.authLevelUri = (Uri) com.bumptech.glide.manager.c_2.w(authLevelUri, "authLevel URI cannot be null or empty");
            } catch (FenveNixAuthenticationRequest$IOException ignored) {

            }

            try {
                this.publicKey = (String) com.bumptech.glide.manager.c_2.w(publicKey, "publicKey cannot be null or empty");
            } catch (FenveNixAuthenticationRequest$IOException ignored) {

            }

            // Random 16-byte state, URL-safe Base64 without padding or line wraps
            String stateValue = null;
            try {
                SecureRandom random = new SecureRandom();
                // 16 bytes give 128 bits, which encode to 22 Base64 characters once padding is
                // dropped.
                byte[] stateBytes = new byte[16];
                random.nextBytes(stateBytes);
                stateValue = Base64.encodeToString(stateBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            } catch (FenveNixAuthenticationRequest$IOException ignored) {

            }

            try {
                // The check runs only on a generated value; if generation was caught, state stays
                // null.
                if (stateValue != null) {
                    com.bumptech.glide.manager.c_2.u(stateValue, "state cannot be empty if defined");
                }
                this.state = stateValue;
            } catch (FenveNixAuthenticationRequest$IOException ignored) {

            }
        }

        /**
         * Copies the builder's current fields into a new AuthRequest, so later reassignments on
         * the builder do not change the returned object; returns null if the catch is taken.
         */
        public final AuthRequest buildFromMyData() {
            try {
                return new AuthRequest(this.endpoint, this.redirectUri, this.prompt, this.state, this.serviceKey, this.authOtp, this.authLevelUri, this.publicKey, this.uiLocales, this.gap, this.app);
            } catch (FenveNixAuthenticationRequest$IOException ignored) {

            }
            return null;
        }
    }
    /**
     * Stores the arguments as given without checks; the builder and fromJson apply the checks.
     */
    public AuthRequest(Uri endpoint, Uri redirectUri, String prompt, String state, String serviceKey, String authOtp, Uri authLevelUri, String publicKey, String uiLocales, String gap, String app) {
        this.endpoint = endpoint;
        this.redirectUri = redirectUri;
        this.authLevelUri = authLevelUri;
        this.publicKey = publicKey;
        this.prompt = prompt;
        this.state = state;
        this.serviceKey = serviceKey;
        this.authOtp = authOtp;
        this.uiLocales = uiLocales;
        this.gap = gap;
        this.app = app;
    }

    /**
     * Starts from the endpoint's own URI and appends the four required parameters first, then each
     * optional one only when non-null. For example, with prompt null and gap set, the query gains
     * redirect_uri, state, authlevel_uri, publickey and gap. Returns null if the catch is taken.
     */
    public final Uri toUri() {
        Uri uri = null;
        try {
            Uri.Builder uriBuilder = this.endpoint.buildUpon();
            uriBuilder.appendQueryParameter("redirect_uri", this.redirectUri.toString());
            uriBuilder.appendQueryParameter("state", this.state);
            uriBuilder.appendQueryParameter("authlevel_uri", this.authLevelUri.toString());
            uriBuilder.appendQueryParameter("publickey", this.publicKey);
            UriUtils.appendQueryParameterIfNotNull(uriBuilder, "prompt", this.prompt);
            UriUtils.appendQueryParameterIfNotNull(uriBuilder, "authotp", this.authOtp);
            UriUtils.appendQueryParameterIfNotNull(uriBuilder, "ui_locales", this.uiLocales);
            UriUtils.appendQueryParameterIfNotNull(uriBuilder, "gap", this.gap);
            UriUtils.appendQueryParameterIfNotNull(uriBuilder, "app", this.app);
            uri = uriBuilder.build();
        } catch (FenveNixAuthenticationRequest$IOException ignored) {

        }
        return uri;
    }

    /** Generates Json from current object
     * @return a json object which has primitive data
     */
    public final JSONObject toJson() {
        // Keys here must match the ones fromJson reads and differ from the query names in toUri:
        // the endpoint is stored as fenveNixAuthenticationEndpoint and the redirect as redirectUri
        // rather than redirect_uri.
        JSONObject json = null;
        try {
            json = new JSONObject();
            JsonFieldHelper.put(json, "redirectUri", this.redirectUri.toString());
            JsonFieldHelper.put(json, "state", this.state);
            JsonFieldHelper.put(json, "fenveNixAuthenticationEndpoint", this.endpoint.toString());
            JsonFieldHelper.put(json, "authLevelUri", this.authLevelUri.toString());
            JsonFieldHelper.put(json, "publicKey", this.publicKey);
            // Null optional fields are left out, so an absent key in the JSON stands for a null
            // field.
            JsonFieldHelper.putIfNotNull(json, "prompt", this.prompt);
            JsonFieldHelper.putIfNotNull(json, "serviceKey", this.serviceKey);
            JsonFieldHelper.putIfNotNull(json, "authotp", this.authOtp);
            JsonFieldHelper.putIfNotNull(json, "uiLocales", this.uiLocales);
            JsonFieldHelper.putIfNotNull(json, "gap", this.gap);
            JsonFieldHelper.putIfNotNull(json, "app", this.app);
        } catch (FenveNixAuthenticationRequest$IOException ignored) {
            json = null;
        }

        return json;
    }

    /** Creates instance from Json
     */
    public static AuthRequest fromJson(JSONObject json) throws JSONException {
        AuthRequest request = null;
        try {
            com.bumptech.glide.manager.c_2.w(json, "json cannot be null");
            // The builder constructor also generates a fresh random state, which is replaced just
            // below by the stored one.
            AuthRequestBuilder builder = new AuthRequestBuilder(JsonFieldHelper.getUri("fenveNixAuthenticationEndpoint", json),
                    JsonFieldHelper.getUri("redirectUri", json),
                    JsonFieldHelper.getUri("authLevelUri", json),
                    JsonFieldHelper.getString("publicKey", json));
            String stateStr = JsonFieldHelper.getString("state", json);
            try {
                // Unlike the optional keys, state is checked unconditionally, and a failing check
                // makes the whole call return null.
                com.bumptech.glide.manager.c_2.u(stateStr, "state cannot be empty if defined");
                builder.state = stateStr;
            } catch (FenveNixAuthenticationRequest$IOException ignored) {
                return null;
            }
            // Optional keys from here on; each is assigned only after its own check, and a failing
            // check returns null.
            String promptStr = JsonFieldHelper.getStringIfDefined("prompt", json);
            try {
                // A null from getStringIfDefined skips the check and leaves the builder field
                // null.
                if (promptStr != null) {
                    com.bumptech.glide.manager.c_2.u(promptStr, "prompt must be null or non-empty");
                }
                builder.prompt = promptStr;
            } catch (FenveNixAuthenticationRequest$IOException ignored) {
                return null;
            }
            String serviceKeyStr = JsonFieldHelper.getStringIfDefined("serviceKey", json);
            try {
                if (serviceKeyStr != null) {
                    com.bumptech.glide.manager.c_2.u(serviceKeyStr, "serviceKey must be null or non-empty");
                }
                builder.serviceKey = serviceKeyStr;
            } catch (FenveNixAuthenticationRequest$IOException ignored) {
                return null;
            }
            String authOtpStr = JsonFieldHelper.getStringIfDefined("authotp", json);
            try {
                if (authOtpStr != null) {
                    com.bumptech.glide.manager.c_2.u(authOtpStr, "authOtp cannot be empty if defined");
                }
                builder.authOtp = authOtpStr;
            } catch (FenveNixAuthenticationRequest$IOException ignored) {
                return null;
            }
            String uiLocalesStr = JsonFieldHelper.getStringIfDefined("uiLocales", json);
            try {
                if (uiLocalesStr != null) {
                    com.bumptech.glide.manager.c_2.u(uiLocalesStr, "uiLocales cannot be empty if defined");
                }
                builder.uiLocales = uiLocalesStr;
            } catch (FenveNixAuthenticationRequest$IOException ignored) {
                return null;
            }
            String gapStr = JsonFieldHelper.getStringIfDefined("gap", json);
            try {
                if (gapStr != null) {
                    com.bumptech.glide.manager.c_2.u(gapStr, "gap cannot be empty if defined");
                }
                builder.gap = gapStr;
            } catch (FenveNixAuthenticationRequest$IOException ignored) {
                return null;
            }
            String appStr = JsonFieldHelper.getStringIfDefined("app", json);
            try {
                if (appStr != null) {
                    com.bumptech.glide.manager.c_2.u(appStr, "app cannot be empty if defined");
                }
                builder.app = appStr;
            } catch (FenveNixAuthenticationRequest$IOException ignored) {
                return null;
            }
            // Reached only when every check passed; the result carries the stored state rather
            // than a newly generated one.
            request = builder.buildFromMyData();

        } catch (FenveNixAuthenticationRequest$IOException ignored) {

        }
        // Null when the outer catch is taken or buildFromMyData returned null.
        return request;
    }

    /** Adds the request parameters to the given sink
     * @param sink Sink to save data
     */
    public final void addParameters(ParameterSink sink) {
        AuthUtils.currentMethodName();

        // buildUpon().toString() yields the endpoint's URI text. publicKey, state, serviceKey and
        // authOtp are not passed to the sink, while the optional values are passed even when null.
        sink.addParameter("uri", this.endpoint.buildUpon().toString());
        sink.addParameter("redirect_uri", this.redirectUri.toString());
        sink.addParameter("authlevel_uri", this.authLevelUri.toString());
        sink.addParameter("prompt", this.prompt);
        sink.addParameter("ui_locales", this.uiLocales);
        sink.addParameter("gap", this.gap);
        sink.addParameter("app", this.app);

        AuthUtils.currentMethodName();
    }
}
