/*
 * Shared zero-argument function whose invoke always returns false.
 */
package com.ixvano.android.dhealthcare.ui

import kotlin.jvm.internal.Lambda

object FalseProvider : Lambda<Boolean?>(0), Function0<Boolean?> {
    override fun invoke() = false
}
