/*
 * Resolves the lazy owner and returns its default ViewModelProvider.Factory when it implements
 * HasDefaultViewModelProviderFactory, else the fragment's default factory. It gives the same
 * result as DefaultFactoryProviderB through let chains, and no exception is caught.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 *  @file   DefaultViewModelFactoryProvider.kt
 *
 *  @brief  デフォルトViewModelファクトリプロバイダ
 */
internal class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.let { lazyOwnerParam ->
            lazyOwnerParam.value
        }
        val hasDefaultViewModelProviderFactory = owner.let { ownerParam ->
            ownerParam as? HasDefaultViewModelProviderFactory
        }
        // The elvis applies only when the cast above gave null, which makes the fragment's factory
        // the fallback.
        return hasDefaultViewModelProviderFactory?.let { hasDefaultViewModelProviderFactoryParam ->
            hasDefaultViewModelProviderFactoryParam.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
