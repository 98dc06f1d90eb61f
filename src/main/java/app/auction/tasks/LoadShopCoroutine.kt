/*
 * Fetches shop info through syncAuction on Dispatchers.IO and folds it into auctionState with
 * updateInfo.
 */
package app.auction.tasks

import app.trading.updateInfo
import com.trading.battle.presentation.home.auction.shop.AuctionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun AuctionViewModel.loadShop(): Unit {
    val shop = try {
        withContext(Dispatchers.IO) { syncAuction() }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        // On any other error lotItem is nulled and the error is logged; the early return skips
        // updateInfo.
        auctionState.update(ClearStateLambda.CLEAR_PARTIAL)
        Timber.e(throwable)
        return
    }
    auctionState.update(updateInfo(shop))
}
