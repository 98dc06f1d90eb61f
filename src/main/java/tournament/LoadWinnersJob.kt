package tournament

import androidx.lifecycle.viewModelScope

import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

import kotlinx.coroutines.launch

/**
 * The domain is read once at launch, and every balance of it goes to the state (TournamentInfoCollector kind 0).
 */
internal fun TournamentInfoViewModel.loadWinners() {
    viewModelScope.launch {
        tournamentRepository.resolve(state.value.domain)
            .collect(TournamentInfoCollector(this@loadWinners, 0))
    }
}
