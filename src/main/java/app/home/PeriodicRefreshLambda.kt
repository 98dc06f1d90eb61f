package app.home

import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.channels.ticker

internal suspend fun HomeViewModel.periodicRefresh() {
    // The first tick comes immediately, then one every second until cancelled; a null
    // currentScreen skips that tick.
    for (tick in ticker(1000L, 0L)) {
        currentScreen?.let { screen ->
            uiState.update { it.copy(tournamentBalance = screen) }
        }
    }
}
