package app.navigation

import androidx.fragment.app.Fragment

/**
 * The destination a screen was opened for: its "nested_navigation" argument (put there by the screens' create
 * functions), or null when it was opened without one.
 */
fun Fragment.currentDestination(): NavigationDestination? =
    arguments?.getSerializable("nested_navigation") as? NavigationDestination
