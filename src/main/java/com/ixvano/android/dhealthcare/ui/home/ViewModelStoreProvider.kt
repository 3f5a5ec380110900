/*
 * Resolves the lazy owner and returns its ViewModelStore. Only
 * HomeFragmentSpecialInlinedViewModelsDefault3ParseException is turned into null, and any other
 * failure propagates.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 *  @file   ViewModelStoreProvider.kt
 *
 *  @brief  ViewModelStoreプロバイダ
 */
internal class ViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore? {
        return try {
            // The owner is resolved here, on the call to invoke, not when this provider is built.
            lazyOwner.let { lazyOwnerParam ->
                lazyOwnerParam.value
            }.viewModelStore
        } catch (e: HomeFragmentSpecialInlinedViewModelsDefault3ParseException) {
            null
        }
    }
}
