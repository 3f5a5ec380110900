/*
 * Zero-argument function that returns, on every call, the same fragment it was built with.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class fragmentHolder(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
