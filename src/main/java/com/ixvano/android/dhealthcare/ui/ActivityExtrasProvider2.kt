/*
 * Zero-argument function returning the wrapped activity's default ViewModel creation extras, typed
 * non-null; nothing is caught, so getter exceptions reach the caller.
 */
package com.ixvano.android.dhealthcare.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider2(
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
