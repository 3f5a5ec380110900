/*
 * Registers the device's push key. buildBody always sends the service, platform and package
 * fields, and adds the data id, registration id, permission flag and app version only when each is
 * non-empty. parseResult reads the result, data id and permission flag into a PushKeyResponse and
 * sets the error code. The URL sits in a static field that the constructor assigns, so getUrl
 * returns the same value on every instance.
 */
package app.pushapi;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushKeyRegistration extends ApiCall {
    /**
     * Static, so all instances share it; each constructor call writes the same value again.
     */
    public static String registrationUrl;
    public String serviceId = "";
    public String packageName = "";
    public String dataId = "";
    public String registrationId = "";
    /**
     * With the default empty strings, the body carries only service_id, platform and package_name.
     */
    public String permissionFlag = "";
    public String appVerCode = "";
    public String errorCode = "";
    public String errorMessage = "";
    
    public PushKeyRegistration() {
        registrationUrl = "https://push.example/apl-push/1/1.0/regist_push_key";
    }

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
            if (!TextUtils.isEmpty(this.registrationId)) {
                jsonObject.put("registration_id", this.registrationId);
            }
            if (!TextUtils.isEmpty(this.permissionFlag)) {
                jsonObject.put("permission_flag", this.permissionFlag);
            }
            if (!TextUtils.isEmpty(this.appVerCode)) {
                jsonObject.put("app_ver_code", this.appVerCode);
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            setErrorCode("LIB_ERR999999999");
            setErrorMessage(e.toString());
            // A null body signals failure, and the error code then holds "LIB_ERR999999999".
            return null;
        }
    }

    @Override
    public final String getUrl() {
        return registrationUrl;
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
        // A null reply clears response and leaves the error code unchanged.
        if (result == null) {
            this.response = null;
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            this.response = new PushKeyResponse();
            if (jsonObject.has("result")) {
                this.response.A = jsonObject.getString("result");
            }
            // A missing or empty "result" stops parsing before the data id and permission flag are
            // read.
            if (TextUtils.isEmpty((String) this.response.A)) {
                setErrorCode("LIB_ERR800000004");
                return;
            }
            // The data id and permission flag stay null in the response when the reply omits them.
            if (jsonObject.has("data_id")) {
                ((PushKeyResponse) this.response).dataId = jsonObject.getString("data_id");
            }
            if (jsonObject.has("registration_id")) {
                // Read but not stored.
                jsonObject.getString("registration_id");
            }
            if (jsonObject.has("permission_flag")) {
                ((PushKeyResponse) this.response).permissionFlag = jsonObject.getString("permission_flag");
            }
            // For example, "999999999" gives "SRV_ERR999999999", while "0" gives "SUCCESS0".
            if (((String) this.response.A).equals("999999999") || ((String) this.response.A).equals("100000000")) {
                setErrorCode("SRV_ERR" + ((String) this.response.A));
            } else {
                setErrorCode("SUCCESS" + ((String) this.response.A));
            }
        } catch (JSONException e) {
            e.getMessage();
            // A malformed reply gets the missing-result code, and the exception text is kept as
            // the message.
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
