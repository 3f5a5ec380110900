package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixvano.android.dhealthcare.R

/** View binding of layout item_weather_area (one row of the weather area list), by the name the weather screen uses. */
class WeeklyStepCountIndicatorBinding(
    val root: View,
    val itemWeatherAreaName: TextView,
    val itemWeatherAreaNextIcon: ImageView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WeeklyStepCountIndicatorBinding {
            val root = inflater.inflate(R.layout.item_weather_area, parent, false)
            if (attachToParent) parent?.addView(root)
            return WeeklyStepCountIndicatorBinding(
                root,
                root.findViewById<TextView>(R.id.item_weather_area_name)!!,
                root.findViewById<ImageView>(R.id.item_weather_area_next_icon)!!
            )
        }
    }
}
