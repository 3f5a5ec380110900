/*
 * Works like ViewModelStoreProvider but catches
 * HomeFragmentSpecialInlinedViewModelsDefault8ParseException. It returns the lazy owner's
 * ViewModelStore, or null from inside the catch.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 *  @file   ViewModelStoreProviderB.kt
 *
 *  @brief  ViewModelStoreプロバイダ
 */
internal class ViewModelStoreProviderB(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore?> {

    override fun invoke(): ViewModelStore? {
        val result: ViewModelStore? = try {
            // 所有者用に保持しているインスタンスを取得
            lazyOwner.let { lazyOwnerParam ->
                lazyOwnerParam.value
            }.viewModelStore
        } catch (e: HomeFragmentSpecialInlinedViewModelsDefault8ParseException) {
            // This return leaves invoke directly, so result is only ever assigned a store.
            return null
        }
        return result
    }
}
