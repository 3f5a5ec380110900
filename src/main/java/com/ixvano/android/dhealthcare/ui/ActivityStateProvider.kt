/*
 * Zero-argument function returning the wrapped activity's default ViewModel creation extras, type
 * inferred from the getter, with no exception handling.
 */
package com.ixvano.android.dhealthcare.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityStateProvider(
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
