/*
 * Holds one of two deferred jobs as a Callable, and which constructor built it decides the job.
 * Mode 0 holds a ConfigManager and a key, and mode 1 holds a MeasurementEngine and AppMetadata.
 * The two Object fields are shared slots whose types depend on mode, and call() casts them back to
 * match.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.measurement.internal.zzfo$IOException;

import com.google.android.gms.common.internal.Preconditions;
import task.IndexedTask;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {

   /**
    * Set to 0 by the ConfigManager constructor and to 1 by the MeasurementEngine constructor; any
    * value other than 0 takes the default branch in call().
    */
   public final int mode;
   public final Object secondary;
   public final Object primary;

   public AppInstanceIdCallable(ConfigManager configManager, String key) {
      this.mode = 0;
      this.primary = configManager;
      this.secondary = key;
   }

   @Override
   public final Object call() {
      int mode = this.mode;
      Object secondary = this.secondary;
      Object result = null;
      Object primary = this.primary;
      switch(mode) {
      case 0:
         try {
            ConfigManager configManager = (ConfigManager) primary;
            String key = (String) secondary;
            // Mode 0 returns a new c9_2 wrapping an IndexedTask built with 14, the manager and the
            // key; a zzfo$IOException here makes call() return null.
            result = new c9_2(new IndexedTask(14, configManager, key));
         } catch (zzfo$IOException e) {
         }
         return result;
      default:
         {
            MeasurementEngine engine = (MeasurementEngine) secondary;
            AppMetadata metadata = (AppMetadata) primary;
            // The package name must be non-null, or Preconditions.checkNotNull throws
            // NullPointerException before any consent check.
            ConsentSettings consent = engine.getConsentSettings(Preconditions.checkNotNull(metadata.packageName));
            ConsentType storage = ConsentType.ANALYTICS_STORAGE;
            // Both the stored and the supplied consent must allow analytics storage.
            if (consent.isGranted(storage) && ConsentSettings.parse(metadata.consentString).isGranted(storage)) {
               result = engine.getAppInfo(metadata).getAppInstanceId();
            } else {
               // A denial gives null rather than an exception, so callers must accept a null
               // instance id.
               engine.getLogger().debug.log("Analytics storage consent denied. Returning null app instance id");
            }
            return result;
         }
      }
   }

   public AppInstanceIdCallable(MeasurementEngine engine, AppMetadata metadata) {
      this.mode = 1;
      this.secondary = engine;
      this.primary = metadata;
   }
}
