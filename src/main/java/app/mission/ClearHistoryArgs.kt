/*
 * Carries the optional date for the achieved-missions screen. fromBundle sets the bundle's class
 * loader to this class's loader before reading, and leaves date null when no "date" key exists.
 */
package app.mission

import android.os.Bundle
import j1.f_2

/**
 * 達成したミッションリスト画面 Arguments
 *
 * @property date 日付
 */
data class ClearHistoryArgs(val date: String? = null): f_2 {

    override fun toString(): String = "MissionClearHistoryFragmentArgs(date=$date)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClearHistoryArgs {
            bundle.classLoader = ClearHistoryArgs::class.java.classLoader
            val date = if (bundle.containsKey("date")) bundle.getString("date") else null
            return ClearHistoryArgs(date)
        }
    }
}
