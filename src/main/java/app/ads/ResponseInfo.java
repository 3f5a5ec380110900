package app.ads;

import ads.client.NativeAdData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response info read from the IResponseInfo binder (NativeAdData); JsonErrorResponse adds its
 * toJson to the error's JSON.
 */
public final class ResponseInfo {
    private final NativeAdData service;

    public ResponseInfo(NativeAdData service) {
        this.service = service;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Advertiser", service.getAdvertiser());
        json.put("Body", service.getBody());
        json.put("Call To Action", service.getCallToAction());
        return json;
    }
}
