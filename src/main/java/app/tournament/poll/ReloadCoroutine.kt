package app.tournament.poll

internal class ReloadCoroutine(private val owner: PlayBillingRepository) {
    suspend fun run() {
        // Suspends until awaitConnection returns, and its result is dropped.
        owner.awaitConnection()
    }
}
