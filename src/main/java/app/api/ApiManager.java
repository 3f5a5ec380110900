package app.api;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The process's API call manager as sign-out reaches it: the one instance (guarded by LOCK), the
 * handler its work runs on, and the count of requests it has been sent. The platform services'
 * manager itself is not rebuilt here.
 */
public final class ApiManager {
    public static final Object LOCK = new Object();
    public static ApiManager instance;

    public final Handler handler;
    public final AtomicInteger requestCounter = new AtomicInteger(1);

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
