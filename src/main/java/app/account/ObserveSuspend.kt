/*
 * Suspends while cacheStore runs one step; returns nothing itself.
 */
package app.account

import com.trading.battle.presentation.base.NavigationViewModel

suspend fun NavigationViewModel.observeSuspend() {
    cacheStore.runStep()
}
