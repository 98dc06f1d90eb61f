/*
 * Calls appConfig.registerGuest with false and returns its result.
 */
package app.account

import com.trading.battle.presentation.base.NavigationViewModel

suspend fun NavigationViewModel.refreshSuspend() = appConfig.registerGuest(false)
