/*
 * Keeps one process-wide request queue, created by the first constructor call, and sends string
 * requests through it. The constructor switches to the application context when there is one,
 * then, under lock, builds the queue once: with the uj_2.M3 flag on it uses an AdNetworkClient and
 * an admob_volley directory in the cache dir, otherwise a c9_2 and an i9_2 built on n_2.
 * sendRequest uses requestQueue directly, so a constructor must have run before it.
 */
package ads.network;

import android.content.Context;

import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.ads.d20;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.i9_2;
import com.google.android.gms.internal.ads.jj_2;
import com.google.android.gms.internal.ads.uj_2;
import com.google.android.gms.internal.ads.w8_2;
import com.google.android.gms.internal.ads.zzami;
import com.google.android.gms.internal.ads.zzcbm$ArrayOutOfBoundsException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import ads.client.AdsRegistry;
import app.events.NetworkEvent;

/**
 * Network utilities: a lazily-shared HTTP request queue plus a singleton initializer.
 */
public final class NetworkRequests {
    /**
     * Guards the one-time creation of requestQueue.
     */
    public static final Object lock = new Object();
    /**
     * Null until the first constructor call, then shared by every instance and by sendRequest.
     */
    public static w8_2 requestQueue;

    public NetworkRequests(Context context) {
        // Keeps the given context when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        synchronized (lock) {
            if (requestQueue == null) {
                // uj_2.a runs with the context before the M3 flag is read.
                uj_2.a(context);
                jj_2 flag = uj_2.M3;
                if (((Boolean) AdsRegistry.getSjState().a(flag)).booleanValue()) {
                    AdNetworkClient clientUtil = new AdNetworkClient(context);
                    File cacheDir = new File(context.getCacheDir(), "admob_volley");
                    w8_2 queue = new w8_2(new i9_2(cacheDir), clientUtil);
                    // In both branches c() is called on the queue before it is stored in
                    // requestQueue.
                    queue.c();
                    requestQueue = queue;
                } else {
                    c9_2 take2 = new c9_2();
                    Context unwrapped = context.getApplicationContext();
                    androidx.appcompat.widget.n_2 ugh = new androidx.appcompat.widget.n_2(unwrapped, 4);
                    w8_2 queue = new w8_2(new i9_2(ugh), take2);
                    queue.c();
                    requestQueue = queue;
                }
            }
        }
    }

    public static LoadCallback sendRequest(int method, String url, HashMap<String, String> extraHeaders, byte[] payload) {
        // The same callback is handed to the error listener and returned to the caller at once,
        // before the request is processed.
        LoadCallback callback = new LoadCallback();
        UrlErrorListener errorListener = new UrlErrorListener(url, callback);
        d20 networkCapture = new d20();
        StringRequest request = new StringRequest(method, url, callback, errorListener, payload, extraHeaders, networkCapture);
        // The capture event is built only when d20.d() is true, and d20.d() is checked again just
        // before the event is emitted.
        if (d20.d()) {
            try {
                Map<String, String> headersSnapshot = request.l();
                byte[] bodySnapshot;
                if (payload == null) {
                    bodySnapshot = null;
                } else {
                    bodySnapshot = payload;
                }
                try {
                    if (d20.d()) {
                        networkCapture.e("onNetworkRequest", new NetworkEvent(url, "GET", headersSnapshot, bodySnapshot, 1));
                    }
                } catch (zzcbm$ArrayOutOfBoundsException e) {
                }
            } catch (zzami failure) {
                // A zzami thrown while reading headers through l() is only logged, and the request
                // is still enqueued.
                e20.g(failure.getMessage());
            }
        }
        // Throws NullPointerException if no NetworkRequests has been constructed yet, since
        // requestQueue is still null.
        requestQueue.a(request);
        return callback;
    }
}
