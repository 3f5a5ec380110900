/*
 * Publishes the proxy Api descriptor, built once at class initialization from the name
 * "Auth.PROXY_API", a ProxyClientBuilder and a new ClientKey. It stays null if
 * AuthProxy$ArrayOutOfBoundsException is thrown.
 */
package auth;

import com.google.android.gms.auth.api.AuthProxy$ArrayOutOfBoundsException;
import com.google.android.gms.common.api.Api;

public final class ProxyApi {

    public static final Api<ProxyApiOptions> proxyApi;

    static {
        Api<ProxyApiOptions> api = null;
        try {
            api =
                    new Api<>("Auth.PROXY_API",
                            new ProxyClientBuilder(), new Api.ClientKey<>());
        } catch (AuthProxy$ArrayOutOfBoundsException ignored) {
        }
        proxyApi = api;
    }
}
