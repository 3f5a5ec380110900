/*
 * Pairs the reminder-to-web-view navigation action id with a Bundle built from the four
 * constructor values, one string entry for each value.
 */
package com.ixvano.android.dhealthcare.ui.menu.setting

import android.os.Bundle

import com.ixvano.android.dhealthcare.R

import j1.d0_2

class ReminderSettingDirections {

    companion object {}

    data class ActionReminderToWebView(val url: String,
                                       val title: String?,
                                       val missionId: String?,
                                       val missionTitle: String?) : d0_2 {
        // Navigation action id
        override fun c(): Int = R.id.action_reminder_to_web_view
        // Navigation arguments
        override fun b(): Bundle {
            val args = Bundle()
            // The three nullable values are still stored, so a null title or mission field becomes
            // a key that holds null rather than a missing key.
            args.putString("url", url)
            args.putString("title", title)
            args.putString("missionId", missionId)
            args.putString("missionTitle", missionTitle)
            return args
        }
    }
}
