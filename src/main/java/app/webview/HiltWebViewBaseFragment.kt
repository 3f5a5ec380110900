package app.webview

import androidx.lifecycle.ViewModelProvider
import app.listeners.ToolbarFragment
import dagger.hilt.android.internal.managers.f_2
import hh.GeneratedComponentOwner
import viewmodel.ViewModelFactories

/**
 * The injection base of BaseWebViewFragment: a [ToolbarFragment], whose screen name and back label
 * the web view screens override, holding the fragment component manager. Each screen's Hilt base
 * below it wraps the context and overrides [injectOnce] to inject its screen once.
 */
abstract class HiltWebViewBaseFragment : ToolbarFragment(), GeneratedComponentOwner {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    @Volatile
    var componentManager: f_2? = null
    private val componentLock = Any()

    final override fun generatedComponent(): Any {
        // Double-checked locking: the lock makes sure only one manager is created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.b()
    }

    /**
     * Injects the screen's fields. Hilt bases override this; the base itself injects nothing.
     */
    open fun injectOnce() {
    }

    /** Wraps the default factory so that the screens' view models come from the component. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
