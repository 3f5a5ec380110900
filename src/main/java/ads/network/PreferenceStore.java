/*
 * Contract for a store of counters, limits, times, a version, a policy and opt-out and enabled
 * flags, plus string entries by key. The whole store can be cleared or exported as a JSONObject.
 */
package ads.network;

import com.google.android.gms.internal.ads.m10;

import org.json.JSONObject;

public interface PreferenceStore {
    int getCount();

    void setCount(int count);

    int getLimit();

    void setLimit(int limit);

    long getExpiry();

    void setExpiry(long expiry);

    long getLastTime();

    void setLastTime(long lastTime);

    long getTimestamp();

    void setTimestamp(long timestamp);

    int getVersion();

    void setVersion(int version);

    m10 getPolicy();

    /**
     * The policy is written as an int but read back through getPolicy as an m10.
     */
    void setPolicy(int policy);

    boolean isOptedOut();

    void setFlag(boolean enabled);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    String getString(String key);

    void putString(String key, String value);

    void putFlag(String key, String value, boolean defaultValue);

    void setOptedOut(boolean optedOut);

    void clear();

    JSONObject toJson();

}
