/*
 * Returns versionStore.isUserMemoryValid(); applyFlagState casts this result to Boolean.
 */
package app.account

import com.trading.battle.presentation.base.NavigationViewModel

suspend fun NavigationViewModel.loadNavigation() = versionStore.isUserMemoryValid()
