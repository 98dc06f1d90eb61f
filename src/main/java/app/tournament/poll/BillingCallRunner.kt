package app.tournament.poll

/**
 * Runs a billing call's preparation (PlayBillingRepository's wait for a ready client) in the
 * caller's coroutine and returns its result.
 */
internal object BillingCallRunner {
    suspend fun <T> execute(block: suspend () -> T): T = block()
}
