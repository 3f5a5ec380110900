package navigation

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.analytics2.AnalyticsTracker
import hh.GeneratedComponentOwner

/**
 * Base of the menu screens reached through the menu navigation: logs [screenName] as a screen view
 * when the screen resumes, and [backLabel] as a click when the up button is tapped. Going up is
 * left to the activity.
 */
abstract class BaseNavigationFragment : Fragment(), GeneratedComponentOwner {

    abstract val screenName: String

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /** The fragment's generated component; its manager is built once. */
    override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    /** The Hilt bases inject their fragment here, once per instance. */
    open fun injectFragment() {
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    open val backLabel: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == android.R.id.home) {
                        backLabel?.let { AnalyticsTracker.AnalyticsEvents.logClickTarget(it) }
                    }
                    return false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.AnalyticsEvents.logScreenView(screenName)
    }
}
