// Stand-in for Crashlytics' renamed version-3 settings transform (mb.i_2): reads the cache duration
// and expiry from the JSON, the expiry defaulting to the cache duration from now.
package mb;

import org.json.JSONException;
import org.json.JSONObject;

public final class i_2 implements f_2 {
    @Override
    public b_2 a(b4.b_2 currentTimeProvider, JSONObject json) throws JSONException {
        int version = json.optInt("settings_version", 3);
        int cacheDuration = json.optInt("cache_duration", a_2.DEFAULT_CACHE_DURATION_SECONDS);
        long expiresAt = json.has("expires_at")
                ? json.getLong("expires_at")
                : currentTimeProvider.a() + cacheDuration * 1000L;
        return new b_2(expiresAt, version, cacheDuration);
    }
}
