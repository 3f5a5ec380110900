/*
 * Gives the view model store of the lazily resolved owner, or null if resolving it throws an index
 * exception.
 */
package app.graph

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore? {
    override fun invoke(): ViewModelStore? {
        return try {
            owner.value.viewModelStore
        } catch (e: ArrayIndexOutOfBoundsException) {
            null
        }
    }
}
