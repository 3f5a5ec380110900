/*
 * Describes the navigation action from the first weather-setting screen to the second. It carries
 * one Int argument, stored in the Bundle under the key "index" and defaulting to 0.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class WeatherSettingFirstFragmentDirections {
    class ActionToWeatherSettingSecond(
        val index: Int = 0
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("index", index)
            return result
        }

        override val actionId: Int get() {
            return R.id.action_weather_setting_first_to_weather_setting_second
        }

        /**
         * Equality and hashCode depend only on index, so two actions with the same index are
         * interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return javaClass == other?.javaClass && index == (other as ActionToWeatherSettingSecond).index
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "ActionWeatherSettingFirstToWeatherSettingSecond(index=$index)"
        }
    }

    companion object {
        /**
         * The return type is widened to NavDirections, so callers only see the arguments and
         * actionId.
         */
        fun actionToWeatherSettingSecond(index: Int = 0): NavDirections = ActionToWeatherSettingSecond(index)
    }
}
