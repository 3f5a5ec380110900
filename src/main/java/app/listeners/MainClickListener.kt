/*
 * Handles a click according to kind: kind 0 navigates from the home screen through
 * action_home_to_for_biz, and any other kind opens the weather menu.
 */
package app.listeners

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.ixvano.android.dhealthcare.R
import com.ixvano.android.dhealthcare.ui.MainActivity

class MainClickListener (private val activity: MainActivity, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The cast throws if this container holds no NavHostFragment; off the home screen
                // the click does nothing.
                val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
                if (activity.isHomeScreen()) {
                    navHostFragment.findNavController().navigate(R.id.action_home_to_for_biz, null, null)
                }
            }
            else -> {
                activity.showWeatherMenu("menu_weather","menu_top_weather", null )
            }
        }
    }
}
