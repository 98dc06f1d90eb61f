package app.logging

import timber.log.Timber

/**
 * The store billing's log line writer (PlayBillingRepository's logger).
 */
object BillingLogger : (String) -> Unit {
    override fun invoke(message: String) {
        Timber.tag("Billing").d(message)
    }
}
