/*
 * Zero-argument function that picks a ViewModelProvider.Factory. It uses the owner's default
 * factory when the owner offers one and otherwise falls back to the fragment's own default
 * factory.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.v0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class defaultFactoryLookup(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory?>(0), Function0<ViewModelProvider.Factory?> {
    override fun invoke() : ViewModelProvider.Factory? = try {
        // If ViewModelsDefault15IOException escapes this lookup, the function returns null instead
        // of either factory, so callers must handle a missing factory.
        val owner = v0_2.a(viewModelLazy)
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    } catch (e: ViewModelsDefault15IOException) {
        null
    }
}
