/*
 * Rebuilds the vital graph screen's navigation arguments from a Bundle. The position key is
 * required and throws when it is absent, while date and type become null when their keys are
 * missing.
 */
package app.mylog.chart

import android.os.Bundle
import androidx.navigation.NavArgs

data class VitalGraphFragmentArgs(
    val position: Int,
    val date: String?,
    val type: String?
) : NavArgs {

    override fun toString() =
        "MyLogVitalGraphFragmentArgs(position=$position, date=$date, type=$type)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VitalGraphFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = VitalGraphFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("position")) {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            return VitalGraphFragmentArgs(
                bundle.getInt("position"),
                if (!bundle.containsKey("date")) null else bundle.getString("date"),
                if (!bundle.containsKey("type")) null else bundle.getString("type"),
            )
        }
    }
}
