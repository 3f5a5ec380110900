package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments MenuActivity is started with: [menuType] is the menu to open (the "destination"
 * key, e.g. "menu_account"), [url] and [title] the page the web view menus show.
 */
data class MenuArgs(
    val menuType: String,
    val url: String? = null,
    val title: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuArgs {
            bundle.setClassLoader(MenuArgs::class.java.classLoader)
            if (!bundle.containsKey("destination")) {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            val menuType = bundle.getString("destination")
                ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
            // url and title are optional: a missing key and a null value both give null.
            val url = if (bundle.containsKey("url")) bundle.getString("url") else null
            val title = if (bundle.containsKey("title")) bundle.getString("title") else null
            return MenuArgs(menuType, url, title)
        }
    }
}
