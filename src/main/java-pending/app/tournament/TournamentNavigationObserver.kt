package app.tournament

import androidx.lifecycle.viewModelScope
import app.model3.DomainBase
import app.model3.TournamentSelected
import app.model3.WeekTournament
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel
import app.tournament4.copy
import app.tournament4.selectTournament
import kotlinx.coroutines.flow.update as updateState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The tournament selections of UiStateObserver's branches 11 (TournamentViewModel) and 14
 * (TournamentsListViewModel).
 */
class TournamentNavigationObserver(val target: Any, val branch: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handleTournamentNavigation(value as DomainBase)
    }

    /**
     * Branch 11 drives TournamentViewModel; any other branch drives TournamentsListViewModel.
     */
    suspend fun handleTournamentNavigation(it: DomainBase) {
        if (branch == 11) {
            // TournamentViewModel
            if (it is TournamentSelected) {
                val vm = target as TournamentViewModel
                val domain = it.tournament
                val d = domain.domain
                // Weekly tournaments open through a navigation event; monthly and global ones
                // switch in place.
                if (d is WeekTournament) {
                    vm.navigationEvents.send(ShowTournament(domain))
                } else {
                    vm.onTournamentChanged(domain)
                }
            }
        } else {
            // TournamentsListViewModel
            if (it is TournamentSelected) {
                val vm = target as TournamentsListViewModel
                val t = it.tournament
                val state = vm.state
                // A pending enterTournamentLoading blocks entry: a selection arriving while one is
                // in flight is dropped, not queued.
                if (state.value.enterTournamentLoading == null) {
                    state.updateState { prev -> prev.copy(enterTournamentLoading = t) }
                    vm.viewModelScope.launch {
                        vm.selectTournament(t)
                    }
                }
            }
        }
    }
}
