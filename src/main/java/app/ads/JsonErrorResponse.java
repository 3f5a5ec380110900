/*
 * Extends an ad error with optional response info and renders both as JSON. toString pretty-prints
 * that JSON with two-space indentation and falls back to a fixed message on JSONException.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError$IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonErrorResponse extends AdError {

    public final ResponseInfo responseInfo;

    public JsonErrorResponse(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        try {
            JSONObject json = super.toJson();
            ResponseInfo responseInfo = this.responseInfo;
            // Missing response info is written as the string "null", not as JSON null, so the key
            // is present either way.
            if (responseInfo == null) {
                json.put("Response Info", "null");
            } else {
                json.put("Response Info", responseInfo.toJson());
            }
            return json;
        } catch (LoadAdError$IOException e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
