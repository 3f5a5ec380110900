/*
 * Wraps one navigation action id together with a Bundle that holds a single boolean onboarding
 * flag.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle

import com.ixvano.android.dhealthcare.R

import j1.d0_2

class ProfileSettingDirections {

    companion object {}

    data class ActionProfileToInterestWorrySetting(val isOnboarding: Boolean = false) : d0_2 {
        // Navigation action id
        override fun c(): Int = R.id.action_profile_to_interest_worry_setting
        // Navigation arguments
        override fun b(): Bundle {
            val args = Bundle()
            // The flag is always stored, so an action built with no argument sends false.
            args.putBoolean("isOnboarding", isOnboarding)
            return args
        }
    }
}
