package app.homenav

import androidx.core.os.bundleOf
import app.home.HomeFragment
import app.navigation.NavigationDestination

/**
 * Builds the home screen for the navigation factories; the destination goes under
 * "nested_navigation", where HomeViewModel reads it.
 */
object HomeFragments {
    @JvmStatic
    fun newInstance(nestedNavigation: NavigationDestination): HomeFragment =
        HomeFragment().apply { arguments = bundleOf("nested_navigation" to nestedNavigation) }
}
