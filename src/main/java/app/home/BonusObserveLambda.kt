package app.home

import kotlinx.coroutines.flow.map
import com.trading.battle.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.bonusObserve() {
    // Suspends for as long as the flow emits; each emission replaces bonuses in uiState.
    // The shop button is hidden while the user is premium (HomeEventCollector2's kind 0).
    dealsTracker.source.userMemorySource.current.map { bonuses -> bonuses?.isPremium == true }.collect(HomeEventCollector2(this, 0))
}
