/*
 * Builds a GET request (method 0) whose error listener is a CachedSettingsLoader wrapping the s20
 * listener, so errors reach listener.b. When d20.d() is true, it emits logging events for the
 * request, the response status and headers, any non-2xx code and the response body. g wraps the
 * raw r8_2 response unchanged, together with j9_2.b(response). o logs the response and then hands
 * that same response to listener.a.
 */
package ads.network;

import com.google.android.gms.internal.ads.b20;
import com.google.android.gms.internal.ads.d20;
import com.google.android.gms.internal.ads.j9_2;
import com.google.android.gms.internal.ads.k00;
import com.google.android.gms.internal.ads.r8_2;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.y8_2;
import com.google.android.gms.internal.ads.ze0;
import com.google.android.gms.internal.ads.zzcbm$ArrayOutOfBoundsException;

import events.NetworkRequestEvent;

import java.util.Map;

public final class NetworkRequest extends t8_2 {
    public final s20 listener;
    public final d20 logger;

    public NetworkRequest(String url, s20 listener) {
        super(0, url, new CachedSettingsLoader(listener));

        this.listener = listener;
        this.logger = new d20();
        try {
            if (d20.d()) {
                // The event records the URL and "GET"; a zzcbm$ArrayOutOfBoundsException from
                // logging is ignored, so construction still completes.
                logger.e("onNetworkRequest", new NetworkRequestEvent(url, "GET", null, null, 1));
            }
        } catch (zzcbm$ArrayOutOfBoundsException ignored) {}
    }

    @Override
    public final y8_2 g(r8_2 response) {
        return new y8_2(response, j9_2.b(response));
    }

    @Override
    public final void o(Object obj) {
        r8_2 response = (r8_2) obj;
        Map headers = response.c;
        int code = response.a;

        d20 logger = this.logger;
        logger.getClass();
        try {
            if (d20.d()) {
                try {
                    logger.e("onNetworkResponse", new b20(code, headers));
                } catch (zzcbm$ArrayOutOfBoundsException ignored) {}
                // A status outside 200..299, such as 404 or 304, adds an onNetworkRequestError
                // event; 200 and 299 do not.
                if (code < 200 || code >= 300) {
                    logger.e("onNetworkRequestError", new k00(null));
                }
            }
        } catch (zzcbm$ArrayOutOfBoundsException ignored) {}

        // A null body skips the body event.
        if (d20.d()) {
            byte[] data = response.b;
            if (data != null) {
                try {
                    logger.e("onNetworkResponseBody", new ze0(6, data));
                } catch (zzcbm$ArrayOutOfBoundsException ignored) {}
            }
        }

        // Delivery runs after all logging and whatever the status code, so listener.a also
        // receives error responses.
        this.listener.a(response);
    }
}
