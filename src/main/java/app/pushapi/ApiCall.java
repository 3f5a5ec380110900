/*
 * Base for push API calls: subclasses supply the URL, build the JSON request body, parse the reply
 * and keep their own error code and message. parseResponse handles error replies. It takes an
 * errorType marker and an optional JSON body, stores the parsed details in the shared response
 * field and sets an error code through the subclass setter. Each code joins a prefix with a server
 * code, or falls back to a fixed default for the marker when that code is absent.
 */
package app.pushapi;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.b80;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiCall {
    /**
     * Holds the latest parsed reply; null when the body was empty or null, and subclasses put
     * their own subtypes here in parseResult.
     */
    public b80 response = null;

    public abstract String buildBody();
    public abstract String getUrl();
    public abstract String getErrorCode();
    public abstract void setErrorCode(String value);
    public abstract String getErrorMessage();
    public abstract void setErrorMessage(String value);
    public abstract void parseResult(String result);

    /**
     * Only the two bracketed markers are handled; any other errorType leaves the error code
     * untouched.
     */
    public final void parseResponse(String responseBody, String errorType) {
        // With no body, the marker alone decides the code, for example "[X21ERROR]" gives
        // "SVR_ERRX21ERROR0".
        if (TextUtils.isEmpty(responseBody)) {
            this.response =  null;
            if ("[XFWERROR]".equals(errorType)) {
                setErrorCode("SVR_ERRXFWERROR0");

            } else if ("[X21ERROR]".equals(errorType)) {
                setErrorCode("SVR_ERRX21ERROR0");
            }
            return;
        }
        try {
            // The body is parsed as received. The parser accepts newlines between tokens and inside
            // string values.
            JSONObject jsonObject = new JSONObject(responseBody);
            this.response = new b80(2);
            if ("[XFWERROR]".equals(errorType)) {
                // For example, {"systemErrorCode":"E100"} with "[XFWERROR]" stores "E100" and sets
                // "SRV_ERRE100".
                if (jsonObject.has("systemErrorCode")) {
                    this.response.C = jsonObject.getString("systemErrorCode");
                    setErrorCode("SRV_ERR"+((String) this.response.C));
                } else {
                    setErrorCode("SVR_ERRXFWERROR0");
                }
            } else if ("[X21ERROR]".equals(errorType)) {
                if (jsonObject.has("errorLevel")) {
                    this.response.E = jsonObject.getString("errorLevel");
                }
                // A nested value is read only when both the parent key and the child key exist; a
                // non-object under "framework" or "business" throws JSONException, which is
                // handled below.
                if (jsonObject.has("framework") && jsonObject.getJSONObject("framework").has("systemErrorCode")) {
                    this.response.D = jsonObject.getJSONObject("framework").getString("systemErrorCode");
                }
                if (jsonObject.has("business")) {
                    if (jsonObject.getJSONObject("business").has("businessErrorInfo")) {
                        this.response.F = jsonObject.getJSONObject("business").getString("businessErrorInfo");
                    }
                    if (jsonObject.getJSONObject("business").has("responseErrorCode")) {
                        this.response.B = jsonObject.getJSONObject("business").getString("responseErrorCode");
                    }
                    if (jsonObject.getJSONObject("business").has("embeddedString")) {
                        this.response.G = jsonObject.getJSONObject("business").getJSONArray("embeddedString");
                    }
                }
                // Only the business responseErrorCode feeds the code;
                // {"business":{"responseErrorCode":"42"}} gives "SRV_ERR42", while the level and
                // framework values are stored but not used here.
                if (!TextUtils.isEmpty((String) this.response.B)) {
                    setErrorCode("SRV_ERR"+((String) this.response.B));
                } else {
                    setErrorCode("SVR_ERRX21ERROR0");
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            // If the body is not valid JSON, response keeps whatever it held before this call,
            // because it is only replaced after a successful parse.
            setErrorCode("LIB_ERR999999999");
            setErrorMessage(e.toString());
        }
    }
}
