/*
 * Gets the fragment from FragmentSupplierB and returns it as a ViewModelStoreOwner. It returns
 * null when the cast fails or the supplier throws the named parse exception.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLookup(private val provider: FragmentSupplierB) :
    Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? {
        val hasViewModelStore: Any? =
            try {
                provider()
            } catch (e: HomeFragmentSpecialInlinedViewModelsDefault7ParseException) {
                null
            }
        return (hasViewModelStore as? ViewModelStoreOwner)
    }
}
