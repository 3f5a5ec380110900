/*
 * Shared zero-argument function returning Unit, or null if
 * MainActivityOnCreate21OnTouch2ArrayOutOfBoundsException is caught.
 */
package com.ixvano.android.dhealthcare.ui

import kotlin.jvm.internal.Lambda

object UnitProvider : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke(): Unit? =
        try {
            Unit
        }catch (e:MainActivityOnCreate21OnTouch2ArrayOutOfBoundsException){
            null
        }
}
