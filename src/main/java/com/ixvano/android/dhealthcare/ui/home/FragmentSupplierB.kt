/*
 * Returns the fragment given at construction on every call; ViewModelStoreLookup reads it.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.Fragment

/**
 *  @file   FragmentSupplierB.kt
 *
 *  @brief  保持しているFragmentを返す
 */
internal class FragmentSupplierB(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
