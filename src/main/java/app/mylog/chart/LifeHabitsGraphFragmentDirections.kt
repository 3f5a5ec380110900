/*
 * Builds the navigation actions that leave the life habits graph screen. Each nested data class
 * pairs a fixed action ID with a Bundle made from its own fields. The companion factories are the
 * shorthand for creating them. The list action writes its values under the same position and date
 * keys that LifeHabitsGraphFragmentArgs reads.
 */
package app.mylog.chart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class LifeHabitsGraphFragmentDirections private constructor() {
    /**
     * Carries the page URL, the upsell URL and an optional click target to the upsell overlay
     * destination.
     */
    data class ActionMyLogLifeHabitsGraphToMyLogUpsellOverlay(
      val url: String,
      val upsellUrl: String,
      val clickTarget: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_my_log_life_habits_graph_to_my_log_upsell_overlay

        /**
         * Builds a new Bundle on every read. A null clickTarget is still stored under its key,
         * with a null value.
         */
        override val arguments: Bundle
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("upsellUrl", this.upsellUrl)
                result.putString("clickTarget", this.clickTarget)
                return result
            }
    }

    /**
     * Arguments for the web view destination. Only url is required, and the title and mission
     * fields may be null.
     */
    data class ActionMyLogLifeHabitsGraphToWebView(
      val url: String,
      val title: String?,
      val missionId: String?,
      val missionTitle: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_my_log_life_habits_graph_to_web_view

        override val arguments: Bundle
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putString("missionId", this.missionId)
                result.putString("missionTitle", this.missionTitle)
                return result
            }
    }

    /**
     * Carries a tab position and an optional date to the life habits list destination.
     */
    data class ActionNavigationMyLogLifeHabitsGraphToNavigationMyLogLifeHabitsList(
      val position: Int,
      val date: String?,
    ) : NavDirections {
        /**
         * Unlike the other two actions, the ID comes from a getter on each read instead of a
         * stored field.
         */
        override val actionId: Int
            get() = R.id.action_navigation_my_log_life_habits_graph_to_navigation_my_log_life_habits_list

        override val arguments: Bundle
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                // A null date is still written, so a reader that checks containsKey finds the key
                // and gets null.
                result.putString("date", this.date)
                return result
            }
    }

    /** Thrown by no action here; callers guard the navigation with it. */
    class ParseException : RuntimeException()

    companion object {
        /**
         * Opens the life habit data list at the given tab position and date (yyyy-MM-dd, or null).
         */
        fun lifeHabitsList(
      date: String?,
      position: Int,
    ): ActionNavigationMyLogLifeHabitsGraphToNavigationMyLogLifeHabitsList =
            ActionNavigationMyLogLifeHabitsGraphToNavigationMyLogLifeHabitsList(position, date)

        /** Opens the upsell overlay. */
        fun actionToUpsellOverlay(
      url: String,
      upsellUrl: String,
      clickTarget: String?,
    ): ActionMyLogLifeHabitsGraphToMyLogUpsellOverlay =
            ActionMyLogLifeHabitsGraphToMyLogUpsellOverlay(url, upsellUrl, clickTarget)

        /**
         * Always passes null for missionId and missionTitle, so web views opened through this
         * factory carry no mission data.
         */
        fun actionToWebView(
      url: String,
      title: String?,
    ): ActionMyLogLifeHabitsGraphToWebView = ActionMyLogLifeHabitsGraphToWebView(url, title, null, null)
    }
}
