/*
 * Calls the session manager store's isPremiumUser with the NoData singleton and discards what it
 * returns.
 */
package app.main

import app.model3.NoData
import com.trading.battle.presentation.main.MainViewModel

internal suspend fun serviceStartCoroutine(model: MainViewModel) {
    model.sessionManager.store.isPremiumUser(NoData.INSTANCE)
}
