/*
 * Function object that always returns the fragment given at construction.
 */
package app.tournament

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
