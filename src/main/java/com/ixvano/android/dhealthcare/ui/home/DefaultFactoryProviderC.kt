/*
 * Makes the same factory choice as DefaultFactoryProviderB: the owner's default factory first, the
 * fragment's default factory otherwise. It returns null only when ViewModelsDefault10IOException
 * is thrown while resolving the owner or reading a factory.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * デフォルトViewModelファクトリプロバイダ
 */
internal class DefaultFactoryProviderC(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        return try {
            val owner = lazyOwner.value
            val asDefaultViewModelProvider: HasDefaultViewModelProviderFactory? =
                owner as? HasDefaultViewModelProviderFactory
            asDefaultViewModelProvider?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } catch (e: ViewModelsDefault10IOException) {
            // The null result ends invoke here instead of letting this exception propagate.
            return null
        }
    }
}
