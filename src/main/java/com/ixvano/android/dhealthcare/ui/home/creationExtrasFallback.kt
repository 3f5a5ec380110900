/*
 * Zero-argument function that supplies CreationExtras on demand. It prefers the owner's default
 * extras and returns null if HomeFragmentSpecialInlinedViewModelsDefault19IOException escapes the
 * lookup.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.v0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class creationExtrasFallback(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras?>(0), Function0<CreationExtras?> {
    override fun invoke(): CreationExtras? = try {
        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty rather than null.
        val owner = v0_2.a(viewModelLazy)
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    } catch (e: HomeFragmentSpecialInlinedViewModelsDefault19IOException) {
        null
    }
}
