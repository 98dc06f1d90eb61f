/*
 * Suspends while collecting the owner's stateFlow into a UiStateObserver with index 0.
 */
package app.battle.flow

class PrefetchCoroutine(private val owner: RequestSessionContinuation) {

    suspend fun run() {
        owner.stateFlow.collect(UiStateObserver(owner, 0))
    }
}
