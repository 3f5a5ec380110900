package com.ixvano.android.openidconnectsdk.auth;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One SDK event: the start or end of an API call or of a connection. Parameters, the response
 * body, an error and notes are gathered on it and written out by send.
 */
public final class ParameterSink {

    private static final String TAG = "EventSender";

    /** The kind of event. */
    public enum EventType {
        API_START,
        API_END,
        CONNECTION_START,
        CONNECTION_END
    }

    /** The kind of body added with addJson. */
    public enum BodyType {
        REQUEST,
        RESPONSE
    }

    /** API names by the SDK method that reports them. */
    public static final class ApiNames {
        public static final Map<String, String> byMethod = new HashMap<>();

        static {
            byMethod.put("getFenveNixValue", "getFenveNixValue");
            byMethod.put("refreshOtp", "refreshOtp");
            byMethod.put("getValidDomains", "getValidDomains");
            byMethod.put("logoutFenveNix", "logoutFenveNix");
        }

        private ApiNames() {
        }
    }

    /** Same table, under the name FenveNixClient uses. */
    public static final class ApiNameTable {
        public static final Map<String, String> names = ApiNames.byMethod;

        private ApiNameTable() {
        }
    }

    public final String apiName;
    public final EventType eventType;
    /** The event this one follows (the API event of a connection, or the start of an end). */
    public final ParameterSink parent;
    /** The HTTP status code of a connection end, as text. */
    public String statusCode;

    private final JSONObject params = new JSONObject();
    private final JSONArray notes = new JSONArray();
    private Uri uri;
    private JSONObject body;
    private BodyType bodyType;
    private Throwable error;
    private String errorMethod;
    private String trace;

    public ParameterSink(String apiName, EventType eventType) {
        this.apiName = apiName;
        this.eventType = eventType;
        this.parent = null;
    }

    /** An event of the same API as parent, e.g. a connection made by it. */
    public ParameterSink(ParameterSink parent, EventType eventType) {
        this.apiName = parent != null ? parent.apiName : null;
        this.eventType = eventType;
        this.parent = parent;
    }

    /** An event whose API name is taken from the calling method. */
    public static ParameterSink create(EventType eventType) {
        return new ParameterSink(ApiNames.byMethod.get(callerMethod()), eventType);
    }

    /** A connection event that belongs to no API event. */
    public static ParameterSink createApiSession(EventType eventType) {
        return new ParameterSink((String) null, eventType);
    }

    private static String callerMethod() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // [0] callerMethod, [1] create, [2] the SDK method.
        return stack.length > 2 ? stack[2].getMethodName() : null;
    }

    public void putParam(String key, String value) {
        try {
            params.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException ignored) {
        }
    }

    public void addParam(String key, String value) {
        putParam(key, value);
    }

    public void addParameter(String key, String value) {
        putParam(key, value);
    }

    /** Adds the given names as the "values" list. */
    public void putValues(String[] values) {
        addArray("values", values);
    }

    /** Adds the given domains as the "domains" list. */
    public void addDomains(String[] domains) {
        addArray("domains", domains);
    }

    public void addList(String key, List<String> list) {
        try {
            params.put(key, list == null ? JSONObject.NULL : new JSONArray(list));
        } catch (JSONException ignored) {
        }
    }

    private void addArray(String key, String[] values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        try {
            params.put(key, values == null ? JSONObject.NULL : array);
        } catch (JSONException ignored) {
        }
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void addJson(JSONObject json, BodyType type) {
        this.body = json;
        this.bodyType = type;
    }

    public void addNote(String note) {
        notes.put(note);
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void recordError(Throwable error) {
        setError(error);
    }

    public void setErrorMethod(String method) {
        this.errorMethod = method;
    }

    public void setErrorLocation(String method) {
        setErrorMethod(method);
    }

    /** Where the event was recorded (class and method). */
    public void setTrace(String trace) {
        this.trace = trace;
    }

    /** Writes the event out as JSON. */
    public void send(Context context) {
        try {
            Log.d(TAG, toJson().toString());
        } catch (JSONException e) {
            Log.e(TAG, "event", e);
        }
    }

    /** Sends the end event with its result. */
    public void commit(Context context) {
        send(context);
    }

    private JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("api", apiName == null ? JSONObject.NULL : apiName);
        json.put("type", eventType == null ? JSONObject.NULL : eventType.name());
        if (uri != null) {
            json.put("uri", uri.toString());
        }
        if (statusCode != null) {
            json.put("status", statusCode);
        }
        json.put("params", params);
        if (body != null) {
            json.put(bodyType == BodyType.REQUEST ? "request" : "response", body);
        }
        if (error != null) {
            json.put("error", error.toString());
        }
        if (errorMethod != null) {
            json.put("errorMethod", errorMethod);
        }
        if (trace != null) {
            json.put("trace", trace);
        }
        if (notes.length() > 0) {
            json.put("notes", notes);
        }
        return json;
    }
}
