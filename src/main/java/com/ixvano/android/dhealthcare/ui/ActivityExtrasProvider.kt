/*
 * Zero-argument function object that returns the wrapped activity's default ViewModel creation
 * extras, or null when reading them throws MainActivitySpecialViewModelsDefault6ParseException;
 * other exceptions propagate.
 */
package com.ixvano.android.dhealthcare.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider(
    private val activity: ComponentActivity
) : Lambda<CreationExtras?>(0), Function0<CreationExtras?> {
    override fun invoke(): CreationExtras? =
        try {
            activity.defaultViewModelCreationExtras
        }catch (e:MainActivitySpecialViewModelsDefault6ParseException){
            null
        }
}
