/*
 * Decides once, at construction, whether data collection is enabled, and stores the result
 * alongside a Publisher. It opens a private SharedPreferences file, named from the given name, in
 * a context from ContextHelper.Impl.createContext. If no value is stored there, it falls back to
 * the app's manifest meta-data, and finally to true.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat$NullPointerException;

import com.google.firebase.internal.DataCollectionConfigStorage$ArrayOutOfBoundsException;

import d0.ContextHelper;

import com.google.firebase.events.Publisher;

public final class DataCollectionSettings {
    public final boolean dataCollectionEnabled;
    public final Publisher listener;

    public DataCollectionSettings(Context context, String name, Publisher listener) {
        Context storageContext = null;
        RuntimeException error;
        try {
            Object lockRef = ContextHelper.lock;
            try {
                storageContext = ContextHelper.Impl.createContext(context);
            } catch (ContextCompat$NullPointerException e) {
                error = e;
            }
        } catch (DataCollectionConfigStorage$ArrayOutOfBoundsException e) {
            error = e;
        }
        // With name "abc" the preferences file is "com.google.firebase.common.prefs:abc"; mode 0
        // is Context.MODE_PRIVATE.
        String prefsName = "com.google.firebase.common.prefs:" + name;
        // Stays false if DataCollectionConfigStorage$ArrayOutOfBoundsException is thrown before a
        // branch assigns it; the catch below lets construction finish with that value.
        boolean enabled = false;
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences(prefsName, 0);
        this.listener = listener;
        try {
            // A stored preference wins; otherwise the manifest meta-data decides, defaulting to true.
            if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
            } else {
                try {
                    PackageManager packageManager = storageContext.getPackageManager();
                    if (packageManager != null) {
                        // Flag 128 is PackageManager.GET_META_DATA; without it,
                        // applicationInfo.metaData would not be filled in.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(),
                                128);
                        if (applicationInfo != null) {
                            BaseBundle metaData = applicationInfo.metaData;
                            // Example: with no stored value and meta-data holding the key as
                            // false, the result is false. A missing key, package manager,
                            // application info or package name each give true.
                            if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                            } else {
                                enabled = true;
                            }
                        } else {
                            enabled = true;
                        }
                    } else {
                        enabled = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    enabled = true;
                }
            }
        } catch (DataCollectionConfigStorage$ArrayOutOfBoundsException e) {
        }
        this.dataCollectionEnabled = enabled;
    }
}
