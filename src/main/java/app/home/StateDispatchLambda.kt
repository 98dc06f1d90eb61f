/*
 * Asks favoritesRepository's target to load achievements, suspending until the call returns.
 */
package app.home

import com.trading.battle.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.stateDispatch() {
    favoritesRepository.target.loadAchievements()
}
