package app.tournament.poll

internal class SyncCoroutine(private val owner: PlayBillingRepository) {
    suspend fun run() {
        // Suspends until the billing client is ready (ensureReady), and its result is dropped.
        owner.ensureReady()
    }
}
