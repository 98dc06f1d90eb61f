/*
 * Collects the user repository's flow with a TournamentNavigationObserver, so run suspends for as
 * long as that flow keeps emitting. The observer casts each value to DomainBase, so a value of
 * another type throws and ends the collection. Values other than TournamentSelected are ignored.
 */
package app.tournament

import app.model3.DomainBase
import app.model3.TournamentSelected
import app.model3.WeekTournament
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects updates from the user repository
 * with a collector bound to the view model.
 */
class CollectFlowJob(
    private val viewModel: TournamentViewModel
) {
    suspend fun run() {
        viewModel.userRepository.provideValue()
            .collect(
                TournamentNavigationObserver(viewModel)
            )
    }
}

/**
 * The tournament selections TournamentViewModel acts on (UiStateObserver's branch 11).
 */
class TournamentNavigationObserver(val target: TournamentViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handleTournamentNavigation(value as DomainBase)
    }

    suspend fun handleTournamentNavigation(it: DomainBase) {
            // TournamentViewModel
            if (it is TournamentSelected) {
                val vm = target
                val domain = it.tournament
                val d = domain.domain
                // Only the type of the wrapped domain picks the route: a WeekTournament is opened
                // as a ShowTournament event, and any other domain replaces the view model's
                // current tournament.
                if (d is WeekTournament) {
                    vm.navigationEvents.send(ShowTournament(domain))
                } else {
                    vm.onTournamentChanged(domain)
                }
            }
    }
}
