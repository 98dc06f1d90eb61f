package app.logging

import timber.log.Timber

/** The billing repository's log line (PlayBillingRepository's logger), through Timber. */
object BillingLogger : (String) -> Unit {
    override fun invoke(message: String) = Timber.d(message)
}
