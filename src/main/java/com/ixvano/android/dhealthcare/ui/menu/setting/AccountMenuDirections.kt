/*
 * Builds navigation actions out of the account menu. The companion factories wrap their parameters
 * in data classes that implement NavDirections. Each class pairs a fixed action id with a Bundle
 * of string arguments keyed by parameter name. The Bundle is rebuilt on every read of arguments,
 * so it always reflects the current property values.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class AccountMenuDirections {

    companion object {
        fun actionWebView(
            url: String,
            title: String?,
            missionId: String?,
            missionTitle: String?
        ): NavDirections = ActionAccountMenuToWebView(
            url,
            title,
            missionId,
            missionTitle
        )

        fun actionForBiz(): NavDirections = ActionAccountMenuToForBiz()

        /**
         * Unlike the no-argument overload, this returns the concrete type, so callers can still
         * read url.
         */
        fun actionForBiz(url: String?): ActionAccountMenuToForBiz = ActionAccountMenuToForBiz(url)
    }

    data class ActionAccountMenuToWebView(
        val url: String,
        val title:String?,
        val missionId: String?,
        val missionTitle: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_account_menu_to_web_view

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("missionId",missionId)
                putString("missionTitle", missionTitle)
            }
    }

    data class ActionAccountMenuToForBiz(
        val url: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_account_menu_to_for_biz

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null url is still stored, so the "url" key is present with a null value.
                putString("url", url)
            }
    }
}
