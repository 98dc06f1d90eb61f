/*
 * Reports whether homeData considers the user memory valid, which loadPremiumState treats as
 * premium status.
 */
package app.home

import com.trading.battle.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.fetchSubscription() = homeData.isUserMemoryValid()
