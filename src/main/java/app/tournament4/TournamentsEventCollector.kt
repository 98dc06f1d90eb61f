package app.tournament4

import app.model3.TournamentSelected
import com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel

internal suspend fun TournamentsListViewModel.collectTournamentEvents() {
    // Suspends while the subject emits; events other than SelectTournament are ignored.
    getRulesUseCase.subject().collect {
        when (it) {
            is TournamentSelected -> selectTournament(it.tournament)
        }
    }
}
