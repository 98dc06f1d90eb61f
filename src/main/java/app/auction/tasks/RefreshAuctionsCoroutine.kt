/*
 * Reloads owned and market items off the main thread and applies them to auctionState with
 * ownership flags.
 */
package app.auction.tasks

import com.trading.battle.presentation.home.auction.shop.AuctionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun AuctionViewModel.refreshAuctions(): Unit {
    val result = try {
        withContext(Dispatchers.IO) { loadAuctionItems() }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        // A failed load empties items but leaves lotItem and marketTimeRefresh unchanged.
        auctionState.update(ClearStateLambda.CLEAR_ALL)
        Timber.e(error)
        return
    }
    val owned = result.first
    val items = result.second

    // The refresh time comes from the first market item's activeTo.time, or 0 when the market list
    // is empty.
    val ts = if (items.isNotEmpty()) {
        items.first().activeTo.time
    } else {
        0L
    }

    auctionState.update(ApplyOwnershipLambda(items, ts, owned))
}
