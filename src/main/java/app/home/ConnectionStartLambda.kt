/*
 * Passes a fresh Loading value to the notifications store's isPremiumUser call.
 */
package app.home

import app.model3.Loading
import com.trading.battle.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.connectionStart() {
    notifications.store.isPremiumUser(Loading())
}
