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

/**
 * Base of the "about" menu screens: logs [getMenuAboutKey] as a screen view when the screen
 * resumes, and [getBackMenuKey] as a click when the up button is tapped. Going up is left to the
 * activity.
 */
abstract class NavigationBaseFragment : Fragment() {

    abstract fun getMenuAboutKey(): String

    open fun getBackMenuKey(): String? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /** The fragment's generated component; its manager is built once. */
    fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    /** The Hilt base injects its fragment here, once per instance. */
    open fun inject() {
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == android.R.id.home) {
                        getBackMenuKey()?.let { AnalyticsTracker.AnalyticsEvents.logClickTarget(it) }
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
        AnalyticsTracker.AnalyticsEvents.logScreenView(getMenuAboutKey())
    }
}
