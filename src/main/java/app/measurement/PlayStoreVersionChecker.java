/*
 * Decides whether the installed Play Store is new enough for the Install Referrer check by
 * comparing its package versionCode against a fixed minimum, logging through the measurement
 * logger and answering false on any failure.
 */
package app.measurement;

public final class PlayStoreVersionChecker {
    public final AppMeasurementImpl service;

    public PlayStoreVersionChecker(AppHost appHost) {
        // Only the measurement object is kept, and its context and logger serve every check.
        this.service = appHost.measurement;
    }

    public final boolean isPlayStoreCompatible() {
        AppMeasurementImpl appMeasurementImpl = this.service;
        try {
            com.google.android.gms.common.wrappers.PackageManagerWrapper packageManager = com.google.android.gms.common.wrappers.Wrappers.packageManager(appMeasurementImpl.context);
            if (packageManager != null) {
                // Lowest Play Store version code accepted for the Install Referrer check
                return packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
            }
            appMeasurementImpl.logger().errorLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
        } catch (Exception e) {
            // Reached for any exception, including a missing Play Store package; the exception is
            // logged alongside the message.
            appMeasurementImpl.logger().errorLog.logWithValue("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
