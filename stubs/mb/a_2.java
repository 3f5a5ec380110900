// Stand-in for Crashlytics' renamed default settings transform (mb.a_2): the default settings,
// cached for an hour from now, whatever the JSON holds.
package mb;

import org.json.JSONObject;

public final class a_2 implements f_2 {
    static final int DEFAULT_CACHE_DURATION_SECONDS = 3600;

    @Override
    public b_2 a(b4.b_2 currentTimeProvider, JSONObject json) {
        long expiresAt = currentTimeProvider.a() + DEFAULT_CACHE_DURATION_SECONDS * 1000L;
        return new b_2(expiresAt, 0, DEFAULT_CACHE_DURATION_SECONDS);
    }
}
