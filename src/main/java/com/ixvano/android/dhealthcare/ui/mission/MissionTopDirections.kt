/*
 * Holds the navigation actions from the mission top screen, each a data class pairing a fixed
 * action ID with the values for its destination. Each arguments getter builds a new Bundle on
 * every read and writes every property under its own name. Nullable values are stored as null
 * entries rather than left out. The private constructor means only the nested types and the empty
 * companion can be used.
 */
package com.ixvano.android.dhealthcare.ui.mission

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class MissionTopDirections private constructor() {
    data class ActionMissionTopToWebView(
        val url: String,
        val title: String?,
        val missionId: String?,
        val missionTitle: String?
    ) : NavDirections {

        override val actionId: Int = R.id.action_mission_top_to_web_view

        override val arguments: Bundle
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
     * Only this action has a default, so a caller that omits destination sends "menu_goal_weight".
     */
    data class ActionMissionTopToMenu(
        val destination: String = "menu_goal_weight",
        val url: String?,
        val title: String?
    ) : NavDirections {

        override val actionId: Int = R.id.action_mission_top_to_menu

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("destination", this.destination)
                result.putString("url", this.url)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Unlike the web-view action, this one passes no title, only the URL and mission details.
     */
    data class ActionMissionTopToHealthColumn(
        val url: String,
        val missionId: String?,
        val missionTitle: String?
    ) : NavDirections {

        override val actionId: Int = R.id.action_mission_top_to_health_column

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("missionId", this.missionId)
                result.putString("missionTitle", this.missionTitle)
                return result
            }
    }

    companion object
}
