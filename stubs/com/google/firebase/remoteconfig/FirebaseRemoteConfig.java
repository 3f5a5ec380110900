// Stand-in: Firebase Remote Config is not served by any registry here, and its server can't be
// reached. This one answers from the defaults that the app sets (setDefaultsAsync with a defaults
// XML resource or a map); fetching finds nothing new, so activation changes nothing.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's Remote Config: string values by key, from the defaults and the activated config.
 */
public class FirebaseRemoteConfig {
    /** The value getString gives for a key that has none. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    /**
     * The fetched config's file cache. This stand-in keeps fetched values in memory, so the
     * file stays empty; its storage has the app context once FirebaseApp has one.
     */
    public configstore.ConfigCache fetchedCache = new configstore.ConfigCache(new configstore.ConfigStorage(null, "frc_fetch.json"));

    /** A/B Testing, which can't be had here: null. */
    public abtesting.AbTesting abTesting;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();

    protected FirebaseRemoteConfig() {
    }

    /** The shared instance. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            try {
                instance.fetchedCache = new configstore.ConfigCache(new configstore.ConfigStorage(
                        FirebaseApp.getInstance().getApplicationContext(), "frc_fetch.json"));
            } catch (RuntimeException e) {
                // No FirebaseApp yet: the storage keeps no context.
            }
        }
        return instance;
    }

    /** The value for the key: the activated one, else the default, else "". */
    public String getString(String key) {
        synchronized (this) {
            String value = activated.get(key);
            if (value == null) {
                value = defaults.get(key);
            }
            return value == null ? DEFAULT_VALUE_FOR_STRING : value;
        }
    }

    /** Same as getString. */
    public String c(String key) {
        return getString(key);
    }

    /** Same as activate. */
    public Task<Boolean> a() {
        return activate();
    }

    /** Replaces the defaults with the given map; values are kept as strings. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                defaults.put(entry.getKey(), value == null ? null : String.valueOf(value));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Replaces the defaults with those of an XML resource of the form
     * defaultsMap / entry / (key, value).
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> map = new HashMap<>();
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            map.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(map);
    }

    /**
     * Fetches the config from the server. No server can be reached here, so nothing new is
     * fetched.
     */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values the active ones; true when that changed anything. */
    public Task<Boolean> activate() {
        synchronized (this) {
            boolean changed = !fetched.isEmpty() && !fetched.equals(activated);
            if (changed) {
                activated.clear();
                activated.putAll(fetched);
            }
            return Tasks.forResult(changed);
        }
    }

    /** fetch, then activate. */
    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    /**
     * Registers a listener for real-time updates. No update server can be reached here, so none
     * comes; the returned handle removes the listener.
     */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(final ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    /** Each experiment of the JSON array as a map of its string values. */
    public static java.util.List<Map<String, String>> toExperimentMaps(org.json.JSONArray experiments) throws org.json.JSONException {
        java.util.List<Map<String, String>> maps = new java.util.ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            org.json.JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            java.util.Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
