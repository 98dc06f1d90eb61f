/*
 * A reusable function object that returns the shared Crashlytics instance, so it can serve
 * directly as a lazy initializer.
 */
package app.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics as Tracker

class DefaultTrackerSupplier : () -> Tracker {

    override fun invoke(): Tracker {
        return Tracker.getInstance()
    }

    companion object {
        val instance = DefaultTrackerSupplier()
    }

}
