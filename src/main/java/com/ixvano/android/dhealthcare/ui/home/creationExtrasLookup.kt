/*
 * Zero-argument function that returns the owner's default CreationExtras, or CreationExtras.Empty
 * when the owner has no default factory. Unlike creationExtrasFallback, its result is never null.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.v0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class creationExtrasLookup(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Nothing is caught here, so any exception from v0_2.a reaches the caller.
     */
    override fun invoke(): CreationExtras {
        val owner = v0_2.a(viewModelLazy)
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
