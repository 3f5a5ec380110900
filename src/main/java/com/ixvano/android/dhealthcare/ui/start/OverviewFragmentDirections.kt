/*
 * Builds navigation directions for the overview-to-profile action: the companion factory wraps the
 * two flags in a data class whose actionId names the action and whose arguments getter packs the
 * flags into a new Bundle on each read.
 */
package com.ixvano.android.dhealthcare.ui.start

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class OverviewFragmentDirections {

    data class ActionOverviewToProfile(

        val isOnboarding: Boolean = false,
        val fromReport: Boolean = false

    ) : NavDirections {
        override val actionId = R.id.action_overview_to_profile

        override val arguments: Bundle
            get() = Bundle().apply {

                this.putBoolean("isOnboarding", this@ActionOverviewToProfile.isOnboarding)
                this.putBoolean("fromReport", this@ActionOverviewToProfile.fromReport)
            }

    }

    companion object {
        fun actionOverviewToProfile(isOnboarding: Boolean = false, fromReport: Boolean = false): NavDirections =
            ActionOverviewToProfile(isOnboarding, fromReport)
    }

}
