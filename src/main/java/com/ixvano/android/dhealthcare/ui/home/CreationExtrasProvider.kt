/*
 * Supplies CreationExtras from a lazily resolved owner. It returns the owner's default extras when
 * the owner implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty, and
 * null only when the named parse exception is thrown.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *  @file   CreationExtrasProvider.kt
 *
 *  @brief  CreationExtrasプロバイダ
 */
internal class CreationExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras?> {
    override fun invoke(): CreationExtras? {
        return try {
            // Reading value forces the Lazy here, not at construction.
            lazyOwner.let { lazyOwnerParam ->
                lazyOwnerParam.value
            }.let { owner ->
                owner as? HasDefaultViewModelProviderFactory
            }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        } catch (e: HomeFragmentSpecialInlinedViewModelsDefault4ParseException) {
            null
        }
    }
}
