/*
 * Supplies view model creation extras from the lazily resolved owner: its defaults if it offers a
 * default factory, otherwise empty extras.
 */
package app.graph

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras? {
    override fun invoke(): CreationExtras? {
        return try {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Null is returned only when this exception is thrown.
            null
        }
    }
}
