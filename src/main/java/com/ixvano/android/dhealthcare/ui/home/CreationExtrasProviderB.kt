/*
 * Non-null form of the extras lookup: it resolves the lazy owner and returns its default
 * CreationExtras, or CreationExtras.Empty when the owner does not implement
 * HasDefaultViewModelProviderFactory. No exception is caught, so a failure while resolving the
 * owner reaches the caller.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *  @file   CreationExtrasProviderB.kt
 *
 *  @brief  CreationExtrasプロバイダ
 */
internal class CreationExtrasProviderB(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    /**
     * 処理
     *
     * * 所有者がHasDefaultViewModelProviderFactoryでない場合
     *   * 空のCreationExtrasを返す
     * * 所有者がHasDefaultViewModelProviderFactoryの場合
     *   * 所有者のデフォルトのCreationExtrasを返す
     *
     * @return CreationExtras
     */
    override fun invoke(): CreationExtras {
        // Accessing value forces the Lazy, and later calls get the same owner.
        val owner = lazyOwner.let { lazyOwnerParam ->
            lazyOwnerParam.value
        }
        val hasDefaultViewModelProviderParam = owner
        val hasDefaultViewModelProvider =
            hasDefaultViewModelProviderParam as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProvider?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
