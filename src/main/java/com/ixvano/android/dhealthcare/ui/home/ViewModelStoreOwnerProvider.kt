/*
 * Third form of the owner lookup, using FragmentSupplier: it returns the supplied fragment cast to
 * ViewModelStoreOwner, or null when the cast fails or
 * HomeFragmentSpecialInlinedViewModelsDefault2ParseException is thrown.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 *  @file   ViewModelStoreOwnerProvider.kt
 *
 *  @brief  ViewModelStoreOwnerプロバイダ
 */
internal class ViewModelStoreOwnerProvider(private val provider: FragmentSupplier) :
    Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? {
        val hasViewModelStore: Any? =
            try {
                provider.invoke()
            } catch (e: HomeFragmentSpecialInlinedViewModelsDefault2ParseException) {
                null
            }
        return (hasViewModelStore as? ViewModelStoreOwner)
    }
}
