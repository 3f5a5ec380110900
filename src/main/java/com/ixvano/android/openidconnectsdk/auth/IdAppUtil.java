package com.ixvano.android.openidconnectsdk.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * How the ID manager app is installed on the device, and its version code.
 */
public final class IdAppUtil {

    public static final String PACKAGE_NAME = "com.ixvano.android.idmanager";

    public enum InstallType { NOT_INSTALLED, PRE_INSTALLED, CF }

    public enum Result { NOT_INSTALLED, NEEDUPDATE, INSTALLED }

    private IdAppUtil() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A system app counts as pre-installed, any other install as CF. */
    public static InstallType getInstallType(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null || info.applicationInfo == null) {
            return InstallType.NOT_INSTALLED;
        }
        return (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? InstallType.PRE_INSTALLED : InstallType.CF;
    }

    /** 0 when the app is not installed. */
    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }
}
