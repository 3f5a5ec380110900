/*
 * Builds the navigation request that reopens the weather setting second screen on itself with an
 * index; the companion factory returns it as NavDirections, from which navigation reads actionId
 * and arguments.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

/**
 * 天気設定画面のナビゲーションクラス
 */
class WeatherSettingSecondFragmentDirections {

    /**
     * 天気設定画面フォームから遷移するアクション
     *
     * @property index 遷移先に渡すインデックス
     */
    data class ActionWeatherSettingSecondToWeatherSettingSecond(val index: Int) : NavDirections {
        override val actionId: Int
            get() = R.id.action_weather_setting_second_to_weather_setting_second

        override val arguments: Bundle
            get() = Bundle().apply {
                // The key "index" must match the argument name the destination reads; each read of
                // arguments builds a new Bundle.
                putInt("index",index)
            }

    }

    companion object {
        fun actionWeatherSettingSecondToWeatherSettingSecond(index: Int): NavDirections =
            ActionWeatherSettingSecondToWeatherSettingSecond(index)
    }
}
