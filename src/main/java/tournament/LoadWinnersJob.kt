package tournament

import androidx.lifecycle.viewModelScope

import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

import kotlinx.coroutines.launch

/**
 * The domain is read once at launch, and every winners emission goes to LoadErrorB.
 */
internal fun TournamentInfoViewModel.loadWinners() {
    viewModelScope.launch {
        tournamentRepository.winners(state.value.domain)
            .collect(LoadErrorB(this@loadWinners))
    }
}
