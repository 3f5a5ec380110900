// Stand-in for the ad SDK's orientation helper (mj.OrientationHelper), whose code is not in the
// project: the device's current orientation, read from the system configuration.
package mj

import android.content.res.Configuration
import android.content.res.Resources

object OrientationHelper {
    /** The device's orientation as the system configuration gives it now. */
    val systemOrientation: SystemOrientation
        get() = SystemOrientation(Resources.getSystem().configuration)

    class SystemOrientation(private val configuration: Configuration) {
        val config: Config
            get() = Config(
                when (configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
                    Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
                    else -> Orientation.UNSPECIFIED
                }
            )
    }

    class Config(val orientation: Orientation)
}
