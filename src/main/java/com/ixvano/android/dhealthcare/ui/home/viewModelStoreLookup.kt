/*
 * Does the same store lookup as viewModelStoreFallback, but maps ViewModelsDefault13IOException to
 * null. Any other exception reaches the caller.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.v0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class viewModelStoreLookup(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore? = try {
        v0_2.a(viewModelLazy).viewModelStore
    } catch (e: ViewModelsDefault13IOException) {
        null
    }
}
