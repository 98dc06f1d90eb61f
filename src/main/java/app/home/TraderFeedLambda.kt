/*
 * Collects the GlobalTournament balance flow, with its upstream running on Dispatchers.IO. Each
 * emission turns off balanceLoading and sets the initial and current balances in uiState.
 */
package app.home

import app.model3.GlobalTournament
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun HomeViewModel.traderFeed() {
    (auctionCache.resolve(GlobalTournament()) as kotlinx.coroutines.flow.Flow<app.model3.AppBalance>).flowOn(Dispatchers.IO).collect { traders ->
        uiState.update { it.copy(balanceLoading = false, initBalance = traders.balance, currentBalance = traders.liveBalance) }
    }
}
