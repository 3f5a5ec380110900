/*
 * Navigation arguments carrying a required integer index, rebuilt from a Bundle by fromBundle.
 */
package app.injected

import android.os.Bundle
import androidx.navigation.NavArgs as NavigationArgs

data class WeatherSettingSecondFragmentArgs(val index: Int) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeatherSettingSecondFragmentArgs {
            bundle.classLoader = WeatherSettingSecondFragmentArgs::class.java.classLoader
            // Unlike the profile arguments, index has no default, so a Bundle without that key
            // throws IllegalArgumentException rather than yielding zero.
            return when {
                bundle.containsKey("index") -> {
                    WeatherSettingSecondFragmentArgs(
                        index = bundle.getInt("index")
                    )
                }
                else -> throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
