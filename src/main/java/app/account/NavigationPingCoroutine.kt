/*
 * Sends the Refreshed.THREE state through the navigator's store.
 */
package app.account

import app.model3.Refreshed
import com.trading.battle.presentation.base.NavigationViewModel

internal suspend fun NavigationViewModel.pingNavigation() {
    navigator.store.send(Refreshed.THREE)
}
