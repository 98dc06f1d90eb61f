package app.home

import app.model3.GlobalTournament
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun HomeViewModel.traderFeed() {
    // Collection suspends until the flow completes; loading runs on IO, and updates run on the
    // caller's context.
    auctionCache.load(GlobalTournament()).flowOn(Dispatchers.IO).collect { traders ->
        uiState.update { it.copy(traders = traders) }
    }
}
