package app.graph

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the fragment itself as the ViewModelStoreOwner, since Fragment implements that
 * interface.
 */
class OwnerStoreProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStoreOwner? {
    override fun invoke(): ViewModelStoreOwner? {
        return try {
            // Invoke the fragmentProvider and return the result
            fragmentProvider.invoke()
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Return null if an ArrayIndexOutOfBoundsException is thrown
            null
        }
    }
}
