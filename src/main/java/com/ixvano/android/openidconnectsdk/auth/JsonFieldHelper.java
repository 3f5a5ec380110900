package com.ixvano.android.openidconnectsdk.auth;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the named fields of the SDK's stored JSON (requests, configurations, tokens).
 * Writers never throw a checked exception; readers of required fields throw JSONException.
 */
public final class JsonFieldHelper {

    private JsonFieldHelper() {
    }

    /** Stores the value under field; a null value removes the field. */
    public static void put(JSONObject json, String field, String value) {
        try {
            json.put(field, value);
        } catch (JSONException e) {
            throw new IllegalStateException("JSONException thrown in violation of contract", e);
        }
    }

    public static void putString(JSONObject json, String field, String value) {
        put(json, field, value);
    }

    /** Stores the value only when it is not null. */
    public static void putIfNotNull(JSONObject json, String field, String value) {
        if (value != null) {
            put(json, field, value);
        }
    }

    /** Stores the number; a null value removes the field. */
    public static void putInt(JSONObject json, String field, Integer value) {
        try {
            json.put(field, value);
        } catch (JSONException e) {
            throw new IllegalStateException("JSONException thrown in violation of contract", e);
        }
    }

    public static void putJson(JSONObject json, String field, JSONObject value) {
        try {
            json.put(field, value);
        } catch (JSONException e) {
            throw new IllegalStateException("JSONException thrown in violation of contract", e);
        }
    }

    /** The text of a required field; a missing or null field throws. */
    public static String getString(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            throw new JSONException("field \"" + field + "\" not found in json object");
        }
        return json.getString(field);
    }

    /** The text of an optional field, or null when it is missing or null. */
    public static String getStringIfDefined(String field, JSONObject json) throws JSONException {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        return json.getString(field);
    }

    public static Uri getUri(String field, JSONObject json) throws JSONException {
        return Uri.parse(getString(field, json));
    }

    public static Uri getUriIfDefined(String field, JSONObject json) throws JSONException {
        String value = getStringIfDefined(field, json);
        return value == null ? null : Uri.parse(value);
    }
}
