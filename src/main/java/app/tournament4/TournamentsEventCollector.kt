/*
 * Feeds TournamentSelected events into selectTournament by two routes. collectTournamentEvents
 * collects getRulesUseCase.subject() and awaits each selection in turn, while
 * TournamentListNavigationObserver launches each one in viewModelScope unless a selection is
 * already pending.
 */
package app.tournament4

import androidx.lifecycle.viewModelScope
import app.model3.DomainBase
import app.model3.TournamentSelected
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update as updateState
import kotlinx.coroutines.launch
import com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel

internal suspend fun TournamentsListViewModel.collectTournamentEvents() {
    getRulesUseCase.subject().collect {
        when (it) {
            is TournamentSelected -> selectTournament(it.tournament)
        }
    }
}

/**
 * The tournament selections TournamentsListViewModel acts on (UiStateObserver's branch 14).
 */
class TournamentListNavigationObserver(val target: TournamentsListViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Throws for null or for any value that is not a DomainBase.
        handleTournamentNavigation(value as DomainBase)
    }

    suspend fun handleTournamentNavigation(it: DomainBase) {
            // TournamentsListViewModel
            if (it is TournamentSelected) {
                val vm = target
                val t = it.tournament
                val state = vm.state
                // enterTournamentLoading is set before launching and cleared by RESET in
                // selectTournament, so selections arriving in the meantime are dropped.
                if (state.value.enterTournamentLoading == null) {
                    state.updateState { prev -> prev.copy(enterTournamentLoading = t) }
                    vm.viewModelScope.launch {
                        vm.selectTournament(t)
                    }
                }
            }
    }
}
