/*
 * Requests consent information for a registration. buildBody turns the identifier fields into JSON
 * with a fixed platform value, and the caller sends that body to getUrl. parseResult then turns
 * the reply into a ConsentResponse and an error code. The error code and message live in this
 * instance's fields and are written through the setters, which ApiCall.parseResponse also uses for
 * error replies.
 */
package app.pushapi;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentInfoRequest extends ApiCall {
    /**
     * Copied into the request body as they stand; dataId is sent only when non-empty, the others
     * on every call.
     */
    public String serviceId = "";
    public String packageName = "";
    public String dataId = "";
    public String registrationId = "";
    public String errorCode = "";
    public String errorMessage = "";

    @Override
    public final String buildBody() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("service_id", this.serviceId);
            jsonObject.put("platform", "02");
            jsonObject.put("package_name", this.packageName);
            if (!TextUtils.isEmpty(this.dataId)) {
                jsonObject.put("data_id", this.dataId);
            }
            jsonObject.put("registration_id", this.registrationId);
            return jsonObject.toString();
        } catch (JSONException e) {
            setErrorCode("LIB_ERR999999999");
            setErrorMessage(e.toString());
            // A null body signals that building failed, and the error code then holds
            // "LIB_ERR999999999".
            return null;
        }
    }

    @Override
    public final String getUrl() {
        return "https://push.example/apl-push/2/1.0/get_concent_info";
    }

    @Override
    public final String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final void parseResult(String result) {
        // A null reply clears response and leaves the error code and message as they were.
        if (result == null) {
            this.response = null;
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            this.response = new ConsentResponse();
            if (jsonObject.has("result")) {
                this.response.A = jsonObject.getString("result");
            }
            // A missing or empty "result" counts as a library error, and the permission flag is
            // not read in that case.
            if (TextUtils.isEmpty((String) this.response.A)) {
                setErrorCode("LIB_ERR800000004");
                return;
            }
            if (jsonObject.has("data_id")) {
                // Read but not stored.
                jsonObject.getString("data_id");
            }
            if (jsonObject.has("permission_flag")) {
                ((ConsentResponse) this.response).permissionFlag = jsonObject.getString("permission_flag");
            }
            // Two server values are treated as errors and any other non-empty result as success,
            // so "0" gives "SUCCESS0" and "999999999" gives "SRV_ERR999999999".
            if (((String) this.response.A).equals("999999999") || ((String) this.response.A).equals("100000000")) {
                setErrorCode("SRV_ERR" + ((String) this.response.A));
            } else {
                setErrorCode("SUCCESS" + ((String) this.response.A));
            }
        } catch (JSONException e) {
            // A malformed reply gets the same code as a missing result, but the exception text is
            // also recorded.
            setErrorCode("LIB_ERR800000004");
            setErrorMessage(e.toString());
        }
    }

    @Override
    public final void setErrorCode(String value) {
        this.errorCode = value;
    }

    @Override
    public final void setErrorMessage(String value) {
        this.errorMessage = value;
    }
}
