/*
 * Builds the account menu's navigation actions; the private constructor leaves the companion
 * object's functions as the only way to get them.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

/** Navigation directions from the account menu (generated class, plainest form). */
class AccountMenuFragmentDirections private constructor() {
    companion object {
        /**
         * Forwards only the URL, leaving the other three arguments of
         * AccountMenuDirections.actionWebView null.
         */
        fun actionToWebView(url: String): NavDirections =
            AccountMenuDirections.actionWebView(url, null, null, null)

        /**
         * Carries no arguments, only the action id.
         */
        fun actionAccountMenuToStartActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_menu_to_start_activity)
    }
}
