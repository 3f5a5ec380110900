/*
 * Serves several callback roles from one untyped source field, which each method casts to the type
 * it needs: a SettingsParser for getIterable, an s20 for b, a File for readCachedSettings and an
 * AppSetIdManager for onResult. The constructor used decides which methods can run; calling one
 * whose cast does not fit source throws ClassCastException. The StorageInfo constructor points
 * source at a settings JSON file in the files directory, and readCachedSettings parses that file
 * into a JSONObject or returns null.
 */
package ads.network;

import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.appset.zzq$ParseException;
import com.google.firebase.crashlytics.internal.Logger$ParseException;
import com.google.firebase.crashlytics.internal.persistence.FileStore$ParseException;

import appset.AppSetIdManager;
import handlers.TaskHandler;
import logging.SettingsLogger;
import parsing.SettingsParser;
import requests.SettingsRequest;
import storage.StorageInfo;
import tasks.IterableProvider;
import com.google.android.gms.tasks.Task;
import util.Streams;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer$$Lambda$1$ParseException;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer$ParseException;

import org.json.JSONObject;

public final class CachedSettingsLoader implements x8_2, IterableProvider, TaskHandler.Callback {
    /**
     * Holds the object every method casts; the no-argument constructor leaves it null.
     */
    public Object source;

    public CachedSettingsLoader(Object source) {
        this.source = source;
    }

    @Override
    public final Iterable getIterable(Object param) {
        // Stays null, so null is returned, when parsing throws either of the two ParseException
        // types.
        ArrayList result = null;
        try {
            result = SettingsParser.parse((SettingsParser) source, (SettingsRequest) param);
        } catch (JvmBuiltInsCustomizer$ParseException ignored) {
        } catch (JvmBuiltInsCustomizer$$Lambda$1$ParseException ignored) {
        }
        return result;
    }

    @Override
    public final void b(zzanj error) {
        ((s20) source).b(error);
    }

    public final JSONObject readCachedSettings() {
        SettingsLogger logger = SettingsLogger.INSTANCE;
        logger.getClass();
        try {
            logger.info("Checking for cached settings...", null);
        } catch (Logger$ParseException e) {
        }

        FileInputStream fileInputStream = null;
        try {
            File cacheFile = (File) source;
            JSONObject cachedSettings = null;
            // A missing file is not treated as an error: it is logged at debug level and null is
            // returned.
            if (!cacheFile.exists()) {
                logger.debug("Settings file does not exist.");
            } else {
                fileInputStream = new FileInputStream(cacheFile);
                String settingsText = Streams.readStream(fileInputStream);
                cachedSettings = new JSONObject(settingsText);
            }
            return cachedSettings;
        } catch (Exception ex) {
            logger.error("Failed to fetch cached settings", ex);
            return null;
        } finally {
            // Runs on every path, including when the file was never opened and fileInputStream is
            // still null.
            Streams.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    @Override
    public final Object onResult(Task task) {
        try {
            return AppSetIdManager.handleFailure((AppSetIdManager) source, task);
        } catch (zzq$ParseException e) {
            // A zzq$ParseException from the failure handler becomes a null result.
            return null;
        }
    }

    public CachedSettingsLoader(StorageInfo storageInfo) {
        File cacheFile = null;
        try {
            cacheFile = new File(storageInfo.filesDir, "com.crashlytics.settings.json");
        } catch (FileStore$ParseException ignored) {
        }
        // If building the File throws FileStore$ParseException, source ends up null.
        this.source = cacheFile;
    }

    public CachedSettingsLoader() {}
}
