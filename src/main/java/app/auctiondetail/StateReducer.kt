package app.auctiondetail

import ui.AuctionDetail
import ui.LotStats

/**
 * Any mode other than 0 or 1 clears the loading flag.
 */
class StateReducer(
    private val mode: Int,
) : (AuctionDetailState) -> AuctionDetailState {
    override fun invoke(i: AuctionDetailState) = reduce(i)

    // 0 clears the bid of the current detail, 1 raises the error flag, 2 clears the loading flag.
    fun reduce(i: AuctionDetailState) = when (mode) {
        // A null detail stays null; only stats.bid is zeroed.
        0 -> i.copy(detail = i.detail?.let { it.copy(stats = it.stats.copy(holdSize = 0.0)) })
        1 -> i.copy(isIncorrectBet = true)
        else -> i.copy(loadingInfo = false)
    }

    /**
     * Each instance holds only its mode, so one can serve every update.
     */
    companion object {
        @JvmField
        val UPDATE_CONTEXT = StateReducer(0)

        @JvmField
        val ENABLE_FLAG = StateReducer(1)

        @JvmField
        val DISABLE_FLAG = StateReducer(2)
    }
}

/**
 * The copy of the data class AuctionDetailState, for the reducers that call it with named arguments.
 */
fun AuctionDetailState.copy(
    detail: AuctionDetail? = this.detail,
    nextStep: Double = this.nextStep,
    isIncorrectBet: Boolean = this.isIncorrectBet,
    loadingBid: Boolean = this.loadingBid,
    loadingInfo: Boolean = this.loadingInfo,
    loadingLastBets: Boolean = this.loadingLastBets,
    usersBetItem: List<*>? = this.usersBetItem,
): AuctionDetailState = AuctionDetailState(detail, nextStep, isIncorrectBet, loadingBid, loadingInfo, loadingLastBets, usersBetItem)

/**
 * The copy of AuctionDetail for the stats this reducer replaces.
 */
private fun AuctionDetail.copy(stats: LotStats = this.stats): AuctionDetail = AuctionDetail(item, stats)

/**
 * The copy of LotStats for the hold size this reducer clears.
 */
private fun LotStats.copy(holdSize: Double = this.holdSize): LotStats = LotStats(participantsNumber, betsNumber, holdSize)
