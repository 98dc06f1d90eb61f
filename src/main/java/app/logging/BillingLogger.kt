package app.logging

/** The billing repository's log line (PlayBillingRepository's logger), through the app's logger. */
object BillingLogger : (String) -> Unit {
    override fun invoke(message: String) = logging.Logger3.log(message)
}
