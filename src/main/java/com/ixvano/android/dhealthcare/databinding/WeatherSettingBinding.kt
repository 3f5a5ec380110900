/*
 * Builds the weather setting screen's binding in one step: the companion inflates the layout,
 * looks up each required view once by ID and passes them all to the constructor, so callers reach
 * the views as properties.
 */
package com.ixvano.android.dhealthcare.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ixvano.android.dhealthcare.R

/** View binding of layout fragment_weather_setting: the area list, the submit button in its container and the progress bar. */
class WeatherSettingBinding(
    val root: View,
    val recyclerView: RecyclerView,
    val submitButton: Button,
    val weatherSettingDoneContainer: FrameLayout,
    val progressBar: ProgressBar
) {
    companion object {
        /**
         * parent may be null; it is never attached to, and only supplies layout parameters when
         * given.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): WeatherSettingBinding {
            // With attachToParent false, the caller must add the returned root to its parent
            // itself.
            val root = inflater.inflate(R.layout.fragment_weather_setting, parent, false)
            // Each lookup is asserted with !!, so a missing ID throws a NullPointerException here
            // instead of at first use.
            return WeatherSettingBinding(
                root,
                root.findViewById<RecyclerView>(R.id.weather_setting_recycler_view)!!,
                root.findViewById<Button>(R.id.weather_setting_submit_button)!!,
                root.findViewById<FrameLayout>(R.id.weather_setting_done_container)!!,
                root.findViewById<ProgressBar>(R.id.weather_setting_progress_bar)!!
            )
        }
    }
}
