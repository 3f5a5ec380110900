/*
 * Reports that a notification was opened. buildBody turns the message and device identifiers, plus
 * optional timestamps, into JSON, and the caller sends it to getUrl. parseResult maps the reply's
 * "result" to an error code. Unlike the other request types, buildBody and parseResult write the
 * errorCode and errorMessage fields directly instead of going through the setters, though the
 * stored values are the same kind.
 */
package app.pushapi;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenResultRegistration extends ApiCall {
    public String serviceId = "";
    public String packageName = "";
    /**
     * Sent as "xAPL_msg_id" on every request, even when it is empty.
     */
    public String messageId = "";
    public String dataId = "";
    public String registrationId = "";
    /**
     * Both timestamps are passed on as strings without conversion, and each is left out of the
     * body when empty.
     */
    public String notifiedTime = "";
    public String openedTime = "";
    public String errorCode = "";
    public String errorMessage = "";

    @Override
    public final String buildBody() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("service_id", this.serviceId);
            jSONObject.put("platform", "02");
            jSONObject.put("package_name", this.packageName);
            jSONObject.put("xAPL_msg_id", this.messageId);
            if (!TextUtils.isEmpty(this.dataId)) {
                jSONObject.put("data_id", this.dataId);
            }
            jSONObject.put("registration_id", this.registrationId);
            if (!TextUtils.isEmpty(this.notifiedTime)) {
                jSONObject.put("notified_time", this.notifiedTime);
            }
            if (!TextUtils.isEmpty(this.openedTime)) {
                jSONObject.put("opened_time", this.openedTime);
            }
            return jSONObject.toString();
        } catch (JSONException e) {
            e.getMessage();
            this.errorCode= "LIB_ERR999999999";
            this.errorMessage = e.toString();
            // A null return tells the caller that no body could be built.
            return null;
        }
    }

    @Override
    public final String getUrl() {
        return "https://push.example/apl-push/3/1.0/regist_opening_result";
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
        // A null reply clears response and leaves the error fields unchanged.
        if (result == null) {
            this.response = null;
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            this.response = new OpenResultResponse();
            if (jsonObject.has("result")) {
                this.response.A = jsonObject.getString("result");
            }

            // Only "result" is read from the reply, since OpenResultResponse holds nothing else;
            // an empty or missing value is a library error.
            if (TextUtils.isEmpty((String) this.response.A)) {
                this.errorCode = "LIB_ERR800000004";
                return;
            }
            // For example, "100000000" gives "SRV_ERR100000000", while "1" gives "SUCCESS1".
            if (((String) this.response.A).equals("999999999") || ((String) this.response.A).equals("100000000")) {
                this.errorCode = "SRV_ERR" + ((String) this.response.A);
            } else {
                this.errorCode = "SUCCESS" + ((String) this.response.A);
            }
        } catch (JSONException e) {
            // A malformed reply gets the same code as a missing result, and the exception text is
            // kept as the message.
            this.errorCode = "LIB_ERR800000004";
            this.errorMessage = e.toString();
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
