package app.preferences

import adsdk.AdSdk
import android.content.Context
import android.content.SharedPreferences

/**
 * The ad SDK's settings ("alx_..." keys), kept in the app's shared preferences; readable once the
 * ad SDK's initializer has given it the application context.
 */
object Preferences {
    private val prefs: SharedPreferences
        get() = AdSdk.context.getSharedPreferences("allox", Context.MODE_PRIVATE)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    val editor: SharedPreferences.Editor
        get() = prefs.edit()
}
