/*
 * Returns the held fragment on every call; unlike the other suppliers it is public, and
 * ViewModelStoreLookupB reads it.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.Fragment

/**
 *  @file   FragmentSupplierC.kt
 *
 *  @brief  保持しているFragmentを返す
 */
class FragmentSupplierC(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
