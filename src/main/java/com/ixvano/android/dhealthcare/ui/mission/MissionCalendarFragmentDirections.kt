/*
 * Builds the navigation action from the mission calendar to the clear-history screen, carrying an
 * optional date argument.
 */
package com.ixvano.android.dhealthcare.ui.mission

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class MissionCalendarFragmentDirections {

	data class ActionMissionCalendarToMissionClearHistory(val date: String? = null) : NavDirections {
		override val actionId: Int = R.id.action_mission_calendar_to_mission_clear_history

		override val arguments: Bundle
			get() {
				val bundle = Bundle()
				// A null date is still stored under the "date" key.
				bundle.putString("date", date)
				return bundle
			}
	}

	companion object {
		fun actionMissionCalendarToMissionClearHistory(date: String? = null): NavDirections =
			ActionMissionCalendarToMissionClearHistory(date)
	}

}
