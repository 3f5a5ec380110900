package app.webview

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.f_2
import hh.GeneratedComponentOwner
import viewmodel.ViewModelFactories

/**
 * The injection base of BaseWebViewBottomSheetDialogFragment: a bottom sheet holding the fragment
 * component manager. Each sheet's Hilt base below it wraps the context and overrides [injectOnce]
 * to inject its sheet once.
 */
abstract class HiltBottomSheetFragment : BottomSheetDialogFragment(), GeneratedComponentOwner {
    @Volatile
    var componentManager: f_2? = null
    private val componentLock = Any()

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.b()
    }

    /** Injects the sheet's fields. Hilt bases override this; the base itself injects nothing. */
    open fun injectOnce() {
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
