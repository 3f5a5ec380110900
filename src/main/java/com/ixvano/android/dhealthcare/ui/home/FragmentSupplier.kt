/*
 * Returns the fragment given at construction on every call; ViewModelStoreOwnerProvider reads it.
 */
package com.ixvano.android.dhealthcare.ui.home

import androidx.fragment.app.Fragment

/**
 *  @file   FragmentSupplier.kt
 *
 *  @brief  保持しているFragmentを返す
 */
internal class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
