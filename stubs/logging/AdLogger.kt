// Stand-in for the ad SDK's logger as the web view screen reaches it (logging.AdLogger), whose
// code is not in the project: writes through the SDK logger stand-in (adlog.AdLogger).
package logging

import android.util.Log

class AdLogger private constructor() {
    fun info(message: String) {
        adlog.AdLogger.log(message)
    }

    fun error(message: String, error: Throwable) {
        if (adlog.AdLogger.level.value >= adlog.AdLogger.LogLevel.ERROR.value) {
            Log.e("AdSdk", message, error)
        }
    }

    companion object {
        @JvmField
        val logger = AdLogger()
    }
}
