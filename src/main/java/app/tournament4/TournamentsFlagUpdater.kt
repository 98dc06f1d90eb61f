/*
 * Copies the analytics isUserMemoryValid result into the screen state's isPremium flag, replacing
 * its previous value.
 */
package app.tournament4

import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel

internal suspend fun TournamentsListViewModel.updateTournamentsFlag() {
    val memoryValid = analytics.isUserMemoryValid()
    state.update { it.copy(isPremium = memoryValid) }
}
