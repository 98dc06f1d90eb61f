/*
 * Ticks every 1000 ms with no initial delay until cancelled. On each tick, a non-null
 * currentScreen is copied into uiState's tournamentBalance.
 */
package app.home

import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.channels.consumeEach

internal suspend fun HomeViewModel.periodicRefresh() {
    ticker(1000L, 0L).consumeEach { _ ->
        currentScreen?.let { screen ->
            uiState.update { it.copy(tournamentBalance = screen) }
        }
    }
}
