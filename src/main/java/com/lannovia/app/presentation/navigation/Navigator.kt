package com.lannovia.app.presentation.navigation

/**
 * Moves between the app's compose screens.
 */
interface Navigator {
    /** Leaves the current screen for the one below it. */
    fun back()

    /** Opens [destination] over the current screen. */
    fun navigate(destination: Routes)

    /** Opens [destination] as the only screen on the stack. */
    fun replaceAll(destination: Routes)

    fun push(destination: Routes) = navigate(destination)

    fun pop() = back()

    fun navigateUp() = back()

    fun navigateBack() = back()

    fun goBack() = back()
}
