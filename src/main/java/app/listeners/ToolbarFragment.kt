/*
 * Base fragment that logs a screen view on each resume when a subclass supplies a screen name. It
 * also exposes a MenuProvider that answers the toolbar's home button by logging the stored title
 * and navigating up.
 */
package app.listeners

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics2.AnalyticsTracker

abstract class ToolbarFragment: Fragment() {
    private var title2: String? = null
    val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                // A null title skips the click log, but navigating up still happens.
                android.R.id.home -> { getTitle2()?.let { AnalyticsTracker.logClickTarget(it) }
                    findNavController().navigateUp()
                }
                else -> {}
            }
            // Returns true for every item, so items it ignores are also reported as consumed.
            return true
        }
    }

    override fun onResume() {
        super.onResume()
        // getScreenName returns null by default, so a subclass must override it for a screen view
        // to be logged.
        getScreenName()?.let { AnalyticsTracker.logScreenView(it) }
    }

    open fun getScreenName() : String? {
        return null
    }

    open fun getTitle2() : String? {
        return title2
    }

    open fun setTitle2(title2: String?) {
        this.title2 = title2
    }
}
