/*
 * An error listener that logs the failed URL and the error text through e20.g, then calls the
 * LoadCallback with null, so the callback receives null on failure instead of a string.
 */
package ads.network;

import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.ads.zzanj;

public final class UrlErrorListener implements x8_2 {
    public final String url;
    public final LoadCallback callback;

    public UrlErrorListener(String url, LoadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void b(zzanj error) {
        String message = error.toString();
        e20.g((new StringBuilder(34 + message.length())).append("Failed to load URL: ").append(url).append("\n").append(message).toString());
        callback.a(null);
    }
}
