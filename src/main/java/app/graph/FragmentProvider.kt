package app.graph

import androidx.fragment.app.Fragment

/**
 * Wraps one fixed fragment so it can be passed as a supplier.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Return the Fragment instance that was passed to the constructor
        return fragment
    }
}
