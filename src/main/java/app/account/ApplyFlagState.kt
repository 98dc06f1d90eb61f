/*
 * Reads a flag from loadNavigation on the IO dispatcher, then folds it into the account state
 * through StateUpdater kind 0.
 */
package app.account

import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.base.NavigationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NavigationViewModel.applyFlagState() {
    val booleanValue = withContext(Dispatchers.IO) { loadNavigation() } as Boolean
    uiState.update { StateUpdater(booleanValue, 0)(it) as AccountState }
}
