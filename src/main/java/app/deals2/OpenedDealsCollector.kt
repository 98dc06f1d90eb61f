/*
 * Forwards each view-model event to the repository as a navigation request; the cast throws on any
 * other type.
 */
package app.deals2

import app.screens.NavigationRequest

class OpenedDealsCollector(
    private val fragment: TournamentDealsOpenedFragment
) {
    suspend fun collect() {
        fragment.viewModel.eventsFlow
            .collect { request -> fragment.viewModel.repository.navigateTo(request as NavigationRequest) }
    }
}
