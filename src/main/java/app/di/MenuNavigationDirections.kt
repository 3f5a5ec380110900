/*
 * Builds the navigation action that carries a web-view URL and title to the global menu activity
 * action. The companion factory wraps both strings in OpenWebViewAction. Its arguments bundle adds
 * a fixed destination key, and its equality and hash cover destination, url and title together.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvano.android.dhealthcare.R

/**
 * The private constructor leaves this class as a holder; callers use the companion factory.
 */
class MenuNavigationDirections private constructor() {
    class OpenWebViewAction(
        val url: String?,
        val title: String?
    ) : NavDirections {
        val destination: String = "menu_web_view"
        override val actionId: Int = R.id.action_global_navigation_menu_activity
        /**
         * A new Bundle is built on every read, and a null url or title is stored as a null string
         * entry.
         */
        override val arguments: Bundle
            get() =
                Bundle().also {
                    it.putString("destination", destination)
                    it.putString("url", url)
                    it.putString("title", title)
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenWebViewAction) return false
            if (destination != other.destination) return false
            if (url != other.url) return false
            if (title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            var result = destination.hashCode()
            // Null parts hash as 0, so with url and title both null the result is
            // destination.hashCode() * 961.
            result = result * 31 + (url?.hashCode() ?: 0)
            result = result * 31 + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionGlobalNavigationMenuActivity(destination=$destination, url=$url, title=$title)"
        }
    }

    companion object {
        fun openWebViewAction(url: String?, title: String?): NavDirections = OpenWebViewAction(url, title)
    }
}
