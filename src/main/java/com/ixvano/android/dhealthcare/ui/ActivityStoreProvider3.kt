/*
 * Supplies the wrapped activity's ViewModelStore, or null on
 * MainActivitySpecialViewModelsDefault8ParseException; requesting it before the activity has its
 * Application still throws IllegalStateException.
 */
package com.ixvano.android.dhealthcare.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider3(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore? =
        try {
            activity.viewModelStore
        }catch (e:MainActivitySpecialViewModelsDefault8ParseException){
            null
        }
}
