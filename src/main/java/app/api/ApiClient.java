package app.api;

import android.os.Looper;

/**
 * The connection an API call is made on; a call delivers its result on this looper.
 */
public interface ApiClient {
    Looper getLooper();
}
