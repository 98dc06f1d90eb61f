package com.lannovia.app.platform

/**
 * Facts of the build the app runs from.
 */
object BuildConfig {
    /** Whether this is a debug build: the app is built for release. */
    const val isDebug: Boolean = false
}
