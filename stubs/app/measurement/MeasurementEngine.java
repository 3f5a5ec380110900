// Stand-in for the measurement service's renamed engine (app.measurement.MeasurementEngine), which
// no registry serves; the service itself is not rebuilt. It keeps no consent (every package has the
// uninitialized settings) and gives each package an app instance id made on first request.
package app.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MeasurementEngine {
    private final MeasurementLogger logger = new MeasurementLogger();
    private final Map<String, AppInfo> apps = new HashMap<>();

    public final MeasurementLogger getLogger() {
        return this.logger;
    }

    /** The consent stored for the package: none is stored here. */
    public ConsentSettings getConsentSettings(String packageName) {
        return ConsentSettings.UNINITIALIZED;
    }

    /** What the engine keeps for the metadata's package. */
    public synchronized AppInfo getAppInfo(AppMetadata metadata) {
        AppInfo info = apps.get(metadata.packageName);
        if (info == null) {
            info = new AppInfo(UUID.randomUUID().toString().replace("-", ""));
            apps.put(metadata.packageName, info);
        }
        return info;
    }

    /** One app's record. */
    public static final class AppInfo {
        private final String appInstanceId;

        AppInfo(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return this.appInstanceId;
        }
    }
}
