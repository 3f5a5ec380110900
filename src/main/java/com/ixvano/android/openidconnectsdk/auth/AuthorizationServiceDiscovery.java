package com.ixvano.android.openidconnectsdk.auth;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An OpenID Connect discovery document. Its fields are read through the typed keys below; the
 * endpoints that ServiceConfig marks as required must be present.
 */
public final class AuthorizationServiceDiscovery {

    public static final Field<String> ISSUER = new Field<>("issuer", false);
    public static final Field<Uri> AUTHORIZATION_ENDPOINT = new Field<>("authorization_endpoint", true);
    public static final Field<Uri> TOKEN_ENDPOINT = new Field<>("token_endpoint", true);
    public static final Field<Uri> USERINFO_ENDPOINT = new Field<>("userinfo_endpoint", true);
    public static final Field<Uri> REGISTRATION_ENDPOINT = new Field<>("registration_endpoint", true);

    private static final Field<?>[] REQUIRED = {AUTHORIZATION_ENDPOINT, TOKEN_ENDPOINT, USERINFO_ENDPOINT};

    /** The document as given. */
    public final JSONObject docJson;

    public AuthorizationServiceDiscovery(JSONObject discoveryDoc) throws JSONException, MissingArgumentException {
        if (discoveryDoc == null) {
            throw new JSONException("discovery document cannot be null");
        }
        this.docJson = discoveryDoc;
        for (Field<?> field : REQUIRED) {
            if (!discoveryDoc.has(field.key) || discoveryDoc.isNull(field.key)) {
                throw new MissingArgumentException(field.key);
            }
        }
    }

    /** The value of the field, or null when the document lacks it. */
    @SuppressWarnings("unchecked")
    public <T> T get(Field<T> field) {
        if (!docJson.has(field.key) || docJson.isNull(field.key)) {
            return null;
        }
        String value = docJson.optString(field.key);
        return (T) (field.isUri ? Uri.parse(value) : value);
    }

    /** A named field of the document, read as text or as a URI. */
    public static final class Field<T> {
        public final String key;
        final boolean isUri;

        Field(String key, boolean isUri) {
            this.key = key;
            this.isUri = isUri;
        }
    }

    /** A required field is missing from the document. */
    public static final class MissingArgumentException extends Exception {
        public final String missingField;

        public MissingArgumentException(String missingField) {
            super("Missing mandatory configuration field: " + missingField);
            this.missingField = missingField;
        }
    }
}
