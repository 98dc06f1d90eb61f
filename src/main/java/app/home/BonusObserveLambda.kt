package app.home

import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.bonusObserve() {
    // Suspends for as long as the flow emits; each emission replaces bonuses in uiState.
    dealsTracker.source.userMemorySource.current.collect { bonuses ->
        // The shop button is hidden while the user is premium.
        uiState.update { it.copy(hideShop = bonuses?.isPremium == true) }
    }
}
