/*
 * Removes the domain from the store, then emits it wrapped in DomainFiltered on the memory
 * source's events.
 */
package app.coroutine

import app.model3.Domain
import app.model3.DomainFiltered
import retry2.TournamentRepository

class ActionEmitter(private val store: TournamentRepository) {
    suspend fun emit(source: Domain) {
        store.removeTournament(source)
        store.tournamentMemorySource.events.emit(DomainFiltered(source))
    }
}
