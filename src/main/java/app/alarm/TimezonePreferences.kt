/*
 * Opens the private SharedPreferences file named timezone and exposes it, along with the key
 * string for the not-JST agreement flag.
 */
package app.alarm

import android.content.Context
import android.content.SharedPreferences

class TimezonePreferences(context: Context) {
    companion object {
        private const val prefs = "timezone"
    }

    @JvmField val preferences: SharedPreferences = context.getSharedPreferences(prefs, Context.MODE_PRIVATE)

    val notJstAgreedKey = "key_is_agreed_not_jst"
}
