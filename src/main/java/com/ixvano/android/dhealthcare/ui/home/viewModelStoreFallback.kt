/*
 * Zero-argument function that returns the ViewModelStore of the owner obtained through
 * viewModelLazy. It returns null when HomeFragmentSpecialInlinedViewModelsDefault18IOException
 * escapes.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.v0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class viewModelStoreFallback(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore? = try {
        v0_2.a(viewModelLazy).viewModelStore
    } catch (e: HomeFragmentSpecialInlinedViewModelsDefault18IOException) {
        null
    }
}
