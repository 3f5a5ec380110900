/*
 * Persists a single close-drawer flag in private shared preferences.
 */
package app.alarm

import android.content.Context

class DrawerMenuPrefs(context: Context) {

    private val prefs = context.getSharedPreferences("drawer_menu", Context.MODE_PRIVATE)
    private val closeDrawerKey = "key_close_drawer"

    fun setCloseDrawer(isClose: Boolean) {
        // commit writes synchronously on the calling thread.
        prefs.edit().putBoolean(closeDrawerKey, isClose).commit()
    }
}
