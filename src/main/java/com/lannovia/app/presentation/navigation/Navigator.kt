package com.lannovia.app.presentation.navigation

/**
 * Moves between the app's compose screens.
 */
interface Navigator {
    /** Leaves the current screen for the one below it. */
    fun back()
}
