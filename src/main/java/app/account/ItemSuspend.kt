/*
 * Suspends until configStore.fetchRatio finishes and returns its result.
 */
package app.account

import com.trading.battle.presentation.base.NavigationViewModel

suspend fun NavigationViewModel.itemSuspend() = configStore.fetchRatio()
