/*
 * Reads the menu web view screen's navigation arguments from a Bundle: url is required and must be
 * non-null, while title is optional.
 */
package menu.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class MenuWebViewFragmentArgs(
    val url: String,
    val title: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuWebViewFragmentArgs {
            bundle.setClassLoader(MenuWebViewFragmentArgs::class.java.classLoader)
            // A missing url key and a url key holding null fail with different messages.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            // A title key holding null yields null, the same as an absent key.
            val title = if (bundle.containsKey("title")) bundle.getString("title") else null
            return MenuWebViewFragmentArgs(url, title)
        }
    }
}
