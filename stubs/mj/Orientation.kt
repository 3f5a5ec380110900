// Stand-in for the ad SDK's screen orientation (mj.Orientation), whose code is not in the project.
package mj

import android.content.pm.ActivityInfo

/** A screen orientation and the value an activity requests for it. */
enum class Orientation(val requestedOrientation: Int) {
    UNSPECIFIED(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
}
