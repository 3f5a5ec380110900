package app.measurement;

import android.content.SharedPreferences;

/**
 * Owner of the shared preferences that measurement settings such as PrefStringSetting are stored
 * in.
 */
public interface PreferenceHost {
    SharedPreferences getPreferences();
}
