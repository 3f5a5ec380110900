/*
 * Navigation from the profile screen to the next step: actionProfileToNext wraps the onboarding
 * flag, false by default, with the action id, and passes the flag on as its argument Bundle.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class ProfileFragmentDirections private constructor() {

    /** The next onboarding step after the profile: the interests and worries setting. */
    data class ActionProfileToNext(val isOnboarding: Boolean = false) : NavDirections {
        override val actionId = R.id.action_profile_to_interest_worry_setting

        /**
         * A fresh Bundle is built on each read, so changing one leaves later reads unaffected.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isOnboarding", this@ActionProfileToNext.isOnboarding)
            }
    }

    companion object {
        fun actionProfileToNext(isOnboarding: Boolean = false): NavDirections =
            ActionProfileToNext(isOnboarding)
    }
}
