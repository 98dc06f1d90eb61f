package app.tournament.poll

internal class SyncCoroutine(private val owner: PlayBillingRepository) {
    suspend fun run() {
        // Suspends until awaitConnection returns, and its result is dropped.
        owner.awaitConnection()
    }
}
