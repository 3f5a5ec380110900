/*
 * Zero-argument function yielding the wrapped activity's default ViewModelProvider.Factory, or
 * null if the getter throws MainActivitySpecialViewModelsDefault4ParseException; any other
 * exception propagates unchanged.
 */
package com.ixvano.android.dhealthcare.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryProvider2(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory?>(0), Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? =
    try {
        activity.defaultViewModelProviderFactory
    }catch (e:MainActivitySpecialViewModelsDefault4ParseException){
        null
    }
}
