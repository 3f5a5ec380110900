package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/** Reads the ad services SDK extension version at runtime (API 30+). */
internal object SdkExtensions2 {

    /** Returns the extension version value, or 0 below API 30. */
    fun getSdkExtensionVersion(): Int {
        // This check must stay outside the probe so that SdkExtensions is never resolved on older
        // devices.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersionProbe.extensionVersion
        } else {
            // Zero means the extension is unavailable here.
            0
        }
    }

    /** Isolated so the [SdkExtensions] reference is only loaded on API 30 and above. */
    @RequiresApi(Build.VERSION_CODES.R)
    private object ExtensionVersionProbe {
        val extensionVersion: Int
            // 1000000 is SdkExtensions.AD_SERVICES
            get() = SdkExtensions.getExtensionVersion(1000000)
    }
}
