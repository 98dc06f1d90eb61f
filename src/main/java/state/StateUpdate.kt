/*
 * Turns captured values into new copies of screen states. invoke casts its argument to the state
 * type for the branch and returns a reduced copy for auction detail, lobby messages, the
 * tournament list, deals or tournament winners. Any other branch throws. Paged branches put the
 * new page ahead of the list read from the view model, and the private helpers at the end rebuild
 * each state through its constructor.
 */
package state

import app.auctiondetail.AuctionDetailState
import app.deals2.OpenedDealsState
import app.lobby.messages.MessagesState
import app.model3.DealItem
import app.model3.Pagination
import app.model3.Tournament
import app.model3.TournamentParticipant
import app.model3.WeekTournament
import app.tournament.UiState
import app.traders.TopTraderModel
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel
import tournament.TournamentState
import ui.AuctionDetail
import ui.AuctionLotFeedsItem
import ui.LotItem

class StateUpdate(val branch: Int, val target: Any?, val value: Any?) : Function1<Any?, Any?> {
    companion object {
        /** Branch 5 (LoadNavigationJob): the tournaments loaded, with the active monthly one. */
        @Suppress("FunctionName")
        fun TournamentListLoaded(tournaments: List<Tournament>, activeTournamentMonth: Tournament?) =
            StateUpdate(5, tournaments, activeTournamentMonth)
    }

    /**
     * Branch 6 loads a page whose items come before the deals held by the view model: page [c, d]
     * and held [a, b] give [c, d, a, b]. Any other branch (7 via invoke) adds one re-flagged deal.
     */
    fun reduceDealsState(state: OpenedDealsState): OpenedDealsState = when (branch) {
        6 -> {
            val current: OpenedDealsState = state
            val ld = (target as DealsClosedViewModel).uiState.value.data
            val pagination = value as Pagination
            val list = concat(pagination.items, ld)
            current.copy(dataLoading = false, noMore = !pagination.hasMore, data = list)
        }

        else -> {
            // A failed result counts as false
            val item: Collection<DealItem> = listOf((target as DealItem).copy(
                isChecked = (value as? Boolean) ?: false
            )) as Collection<DealItem>
            val current: OpenedDealsState = state
            // The updated deal goes after the existing entries and nothing is removed, so a deal
            // already in data then appears twice.
            current.copy(
                data = concat(current.data, item)
            )
        }
    }

    fun reduceTournamentState(state: TournamentState): TournamentState {
        // With only an else arm, branches 8 and 9 from invoke both take the winners path.
        return when (branch) {
            else -> {
                val current = state
                val ld =
                    (target as TournamentInfoViewModel).state.value.winners
                val pagination = value as Pagination
                val iterable = pagination.items
                val collectionSizeOrDefault: Int = sizeHint(iterable)
                val arrayList: ArrayList<TopTraderModel> = java.util.ArrayList(collectionSizeOrDefault)
                for (item in iterable) {
                    // Each page item must be a TournamentParticipant, and anything else throws
                    // ClassCastException, failing the whole update.
                    arrayList.add(TopTraderModel(item as TournamentParticipant))
                }
                val winners = concat(arrayList, ld)
                // switchTournament is the negation of hasMore, so the last page (hasMore = false)
                // sets it to true.
                current.copy(
                    winners = winners,
                    loading = false,
                    switchTournament = !pagination.hasMore
                )
            }
        }
    }

    fun reduceAuctionState(state: AuctionDetailState): AuctionDetailState {
        return when (branch) {
            2 -> {
                val current: AuctionDetailState = state
                val event = target as AuctionLotFeedsItem
                // A null detail stays null, but bidSetStep is still recomputed from the event
                // price.
                val detail = current.detail?.let { it.copy(item = it.item.copy(currentPrice = event.currentPrice)) }
                current.copy(
                    detail = detail,
                    bidSetStep = (value as AuctionDetailViewModel).calculateBidStep(event.currentPrice)
                )
            }

            else -> {
                // Branch 3 replaces the whole detail with target and derives the bid step from
                // that detail's own current price.
                val current: AuctionDetailState = state
                val detail = target as AuctionDetail
                current.copy(
                    detail = detail,
                    bidSetStep = (value as AuctionDetailViewModel).calculateBidStep(detail.item.currentPrice),
                    loading = false,
                    error = null
                )
            }
        }
    }

    /**
     * Branches 0, 1 and 10 upward have no arm here and throw NoWhenBranchMatchedException.
     */
    override fun invoke(invoke: Any?): Any? {
        return when (branch) {
            2, 3 -> reduceAuctionState(invoke as AuctionDetailState)

            4 -> {
                // As in branch 6, the held messages come from the view model and the invoke
                // argument is not used: a page [m3] onto [m1, m2] gives [m3, m1, m2].
                val messages = (target as LobbyMessagesViewModel).uiState.value.messages
                val pagination = value as Pagination
                val list = concat(pagination.items, messages)
                MessagesState(list, false, !pagination.hasMore)
            }

            5 -> {
                val it: UiState = invoke as UiState
                // type is the tournament's domain, so the match tests the domain's class.
                val weekTournament = (target as List<Tournament>).firstOrNull { tournament -> tournament.type is WeekTournament }
                it.copy(monthTournament = value as Tournament?, weekTournament = weekTournament, loading = false)
            }

            6, 7 -> reduceDealsState(invoke as OpenedDealsState)
            8, 9 -> reduceTournamentState(invoke as TournamentState)

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

// The stdlib collection steps the reducers call (plus, the size hint of an
// iterable).
private fun concat(items: Iterable<*>, other: Iterable<*>): List<Any?> = items + other

/**
 * Only an initial capacity: a Collection gives its exact size, and any other Iterable gets 10.
 */
private fun sizeHint(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10

// The named copies the reducers make of the Java states, over their constructors: a deal's check
// mark is its flag, a winners page's loading and end are the state's winnersLoading and noMoreWinners.
@Suppress("UNCHECKED_CAST")
private fun OpenedDealsState.copy(
    dataLoading: Boolean = this.dataLoading,
    noMore: Boolean = this.noMore,
    data: List<*> = this.data,
) = OpenedDealsState(dataLoading, noMore, data as List<DealItem>, domain, info)

/**
 * The flag is not passed to DealItem.copy. It is written into flagged on the fresh copy inside
 * also, so the returned item carries isChecked.
 */
private fun DealItem.copy(isChecked: Boolean): DealItem =
    DealItem.copy(this, 0L, 0.0, 0, null, 0L, 0L, 0L, null, false, 0x1FFFF).also { it.flagged = isChecked }

/**
 * The named loading goes to the winners position, while the state's own loading is passed first
 * unchanged, so a winners page leaves the main loading flag as it was.
 */
private fun TournamentState.copy(winners: List<*>, loading: Boolean, switchTournament: Boolean) = TournamentState(
    this.loading, balanceLoading, domain, topLimit, topPosition, investments, dealsBalance, availableBalance, profit,
    tournamentInfo, timeLeft, switchTournament, loading, winners, canReset, resetLoading
)

private fun UiState.copy(monthTournament: Tournament?, weekTournament: Tournament?, loading: Boolean) = UiState(
    domain, initBalance, currentBalance, tournamentInfo, currentKeyAds, isSelectedWeekTournament, monthTournament,
    weekTournament, isPremium, loading, loadingEnterMonth, loadingEnterWeek, switchTournament
)

private val Tournament.type get() = domain

// An auction lot's detail with the lot's new price, and the bid step (nextStep) recomputed; a fully
// loaded detail also ends loadingInfo and clears the bet error.
private fun AuctionDetail.copy(item: LotItem) = AuctionDetail(item, stats)

private fun LotItem.copy(currentPrice: Double) =
    LotItem(id, itemId, title, category, rarity, amount, icon, initialPrice, currentPrice, activeFrom, activeTo)

private fun AuctionDetailState.copy(detail: AuctionDetail?, bidSetStep: Double) =
    AuctionDetailState(detail, bidSetStep, isIncorrectBet, loadingBid, loadingInfo, loadingLastBets, usersBetItem)

/**
 * isIncorrectBet is recomputed as error != null rather than kept, unlike the two-argument copy
 * above.
 */
private fun AuctionDetailState.copy(detail: AuctionDetail?, bidSetStep: Double, loading: Boolean, error: Throwable?) =
    AuctionDetailState(detail, bidSetStep, error != null, loadingBid, loading, loadingLastBets, usersBetItem)
