package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad error: a code, a message, a domain and an optional cause; JsonErrorResponse extends it and
 * adds the response info to toJson.
 */
public class AdError {
    public final int code;
    public final String message;
    public final String domain;
    public final AdError cause;

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", code);
        json.put("Message", message);
        json.put("Domain", domain);
        json.put("Cause", cause == null ? "null" : cause.toJson());
        return json;
    }
}
