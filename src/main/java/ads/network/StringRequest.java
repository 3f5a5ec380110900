/*
 * A t8_2 request that carries a method, an optional body and optional headers. It decodes the
 * response bytes into a String using the charset given in Content-Type and passes the string to a
 * LoadCallback. Errors go to the UrlErrorListener handed to the superclass. o logs the body
 * through d20 when d20.d() is true, then reads the listener under lock and calls a with the
 * string.
 */
package ads.network;

import com.google.android.gms.internal.ads.d20;
import com.google.android.gms.internal.ads.j9_2;
import com.google.android.gms.internal.ads.r8_2;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.y8_2;
import com.google.android.gms.internal.ads.ze0;
import com.google.android.gms.internal.ads.zzcbm$ArrayOutOfBoundsException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringRequest extends t8_2 {
    public final Object lock = new Object();
    public final LoadCallback listener;
    public final d20 logger;
    public final byte[] body;
    public final Map headers;

    public StringRequest(int method, String url, LoadCallback listener, UrlErrorListener errorListener, byte[] body, HashMap headers, d20 logger) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.logger = logger;
        this.listener = listener;
    }

    @Override
    public final y8_2 g(r8_2 response) {
        String result;
        byte[] data = response.b;
        try {
            // Used when there are no headers, no Content-Type or no charset parameter.
            String charset = "ISO-8859-1";
            Map headers = response.c;
            if (headers != null) {
                String contentType = (String) headers.get("Content-Type");
                if (contentType != null) {
                    // Only parameters after the media type are scanned; for example, "text/html;
                    // charset=UTF-8" yields "charset" and "UTF-8". The match is case-sensitive, so
                    // "Charset=UTF-8" is ignored and the default stays.
                    String[] params = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            result = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unrecognised charset name falls back to the platform default charset.
            result = new String(data);
        }
        return new y8_2(result, j9_2.b(response));
    }

    @Override
    public final Map l() {
        Map result = headers;
        // Null headers become an empty map, so callers never receive null.
        return result == null ? Collections.emptyMap() : result;
    }

    @Override
    public final void o(Object obj) {
        String response = (String) obj;
        d20 logger = this.logger;
        logger.getClass();
        try {
            // Logging re-encodes the string with the platform default charset, so the logged bytes
            // can differ from the bytes received.
            if (d20.d() && response != null) {
                byte[] data = response.getBytes();
                logger.e("onNetworkResponseBody", new ze0(6, data));
            }
        } catch (zzcbm$ArrayOutOfBoundsException ignored) {}
        s20 result;
        // The listener is read while lock is held, but a is called outside the lock.
        synchronized (lock) {
            result = listener;
        }
        result.a(response);
    }

    @Override
    public final byte[] t() {
        byte[] result = body;
        return result == null ? null : result;
    }
}
