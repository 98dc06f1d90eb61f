package app.home

import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.bonusObserve() {
    // Suspends for as long as the flow emits; each emission replaces bonuses in uiState.
    bonusCache.observe().collect { bonuses ->
        uiState.update { it.copy(bonuses = bonuses) }
    }
}
