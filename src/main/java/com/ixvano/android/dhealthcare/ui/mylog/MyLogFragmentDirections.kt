/*
 * Builds NavDirections objects for leaving the my-log screen. The companion functions wrap their
 * arguments into the matching data class. Each data class reports one fixed action id and a Bundle
 * whose keys are the property names, and the navigation library reads both when the directions are
 * passed to navigate. Nullable strings are put under their keys even when null, so the destination
 * sees the key present with a null value.
 */
package com.ixvano.android.dhealthcare.ui.mylog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

class MyLogFragmentDirections {

    companion object {
        /**
         * Only url is required; title, missionId and missionTitle default to null and reach the
         * Bundle as null strings.
         */
        fun actionNavigationMyLogToNavigationWebViewFragment(
            url: String,
            title: String? = null,
            missionId: String? = null,
            missionTitle: String? = null,
        ): NavDirections = ActionNavigationMyLogToNavigationWebViewFragment(
            url = url,
            title = title,
            missionId = missionId,
            missionTitle = missionTitle,
        )

        /**
         * position is required; date and type default to null and are copied unchanged into the
         * data class.
         */
        fun actionMyLogToMyLogVitalGraph(
            position: Int,
            date: String? = null,
            type: String? = null,
        ): NavDirections = ActionMyLogToMyLogVitalGraph(
            position = position,
            date = date,
            type = type,
        )

        /**
         * Takes date before position, unlike the data class, but passes both by name, so the
         * swapped order cannot mix them up.
         */
        fun actionMyLogToMyLogVitalList(date: String?, position: Int): NavDirections =
            ActionMyLogToMyLogVitalList(position = position, date = date)

    }

    /**
     * アクション: バイタルグラフ画面への遷移定義
     */
    data class ActionMyLogToMyLogVitalGraph(
        val position: Int,
        val date: String?,
        val type: String?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_my_log_to_my_log_vital_graph

        /**
         * A getter, not a stored value, so each read returns a new Bundle; a caller that edits one
         * returned Bundle leaves later reads unaffected.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("position", position)
                putString("date", date)
                putString("type", type)
            }
    }

    /**
     * アクション: 生活習慣グラフ画面への遷移定義
     */
    data class ActionMyLogToMyLogLifeHabitsGraph(
        val position: Int = 0,
        val date: String? = null,
    ) : NavDirections {
        /**
         * The defaults of 0 for position and null for date let this action be built with no
         * arguments.
         */
        override val actionId: Int get() = R.id.action_my_log_to_my_log_life_habits_graph

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("position", position)
                putString("date", date)
            }
    }

    /**
     * アクション: バイタル一覧画面への遷移定義
     */
    data class ActionMyLogToMyLogVitalList(
        val position: Int,
        val date: String?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_my_log_to_my_log_vital_list
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("position", position)
                putString("date", date)
            }
    }

    /**
     * アクション: NavigationWebViewFragmentに対応。
     * URLを渡してWebビューを起動します。
     */
    data class ActionNavigationMyLogToNavigationWebViewFragment(
        val url: String,
        val title: String?,
        val missionId: String?,
        val missionTitle: String?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_navigation_my_log_to_navigation_web_view_fragment

        /**
         * url is non-null, so the "url" key always holds a string, while the other three keys may
         * hold null.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("missionId", missionId)
                putString("missionTitle", missionTitle)
            }
    }
}
