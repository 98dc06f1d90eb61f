package app.analytics

import tracking.Tracker

/**
 * Handed to lazy() as the initializer, so Tracker.getInstance runs only on first access.
 */
class DefaultTrackerSupplier : () -> Tracker {

    override fun invoke(): Tracker {
        return Tracker.getInstance()
    }

    companion object {
        val instance = DefaultTrackerSupplier()
    }

}
