package app.methods;

import com.google.android.gms.common.api.Api;

import app.api.ApiClient;

/**
 * A call on one API whose result is delivered as a pending result.
 */
public abstract class ApiMethod extends com.google.android.gms.common.api.internal.a_2 {
    public ApiMethod(Api<?> api, ApiClient client) {
        super(api, client);
    }
}
