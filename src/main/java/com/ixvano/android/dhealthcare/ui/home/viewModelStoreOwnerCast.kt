/*
 * Zero-argument function that calls fragmentHolder and returns its fragment as a
 * ViewModelStoreOwner, or null if ViewModelsDefault17IOException is thrown.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class viewModelStoreOwnerCast(
    private val fragmentLookup: fragmentHolder,
) : Lambda<ViewModelStoreOwner?>(0), Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? = try {
        // AndroidX Fragment implements ViewModelStoreOwner, so this cast succeeds for any
        // fragment.
        fragmentLookup() as ViewModelStoreOwner
    } catch (e: ViewModelsDefault17IOException) {
        null
    }
}
