package app.deals2

import app.billing2.CancellationChecker
import app.model3.DealItem
import app.model3.Domain
import app.model3.Pagination
import app.trading.FlowTransform
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import retry2.FeedRepository

/**
 * The steps the closed-deals view model's jobs (DealsLoader, DealCloseChecker, the collectors)
 * call, over the repositories the view model holds.
 */

/** The id the closed-deals steps compare deals by: the deal's id. */
val DealItem.id: String get() = dealId

/** The order filter of the completed deals' pages (the order client's "completed" state). */
private const val COMPLETED_ORDERS = "000900-completed"

/**
 * The live deal updates of one domain: the feed's order events as deals (FlowTransform kind 4
 * keeps the order events, kind 5 turns each into a DealItem), those of other domains dropped.
 */
fun DealsClosedViewModel.loadClosedDeals(domain: Domain): Flow<DealItem> {
    @Suppress("UNCHECKED_CAST")
    val deals = flow<Any?> {
        (tradeRepository.target as FeedRepository).subscribe().collect(FlowTransform(FlowTransform(this, 5), 4))
    } as Flow<DealItem>
    return deals.filter { it.domain == domain.name }
}

/** The next page of completed deals: the page token is the one the last page returned. */
suspend fun loadPagination(viewModel: DealsClosedViewModel): Pagination =
    viewModel.dealsRepository.refreshTransactions(
        viewModel.uiState.value.domain, viewModel.selectedDealId ?: "", COMPLETED_ORDERS
    )

/** The state steps of a page load. */
object DealsLoadActions {
    /** A load has started. */
    @JvmField
    val Loading: (Any) -> Any = { (it as OpenedDealsState).withFlags(dataLoading = true, noMore = it.noMore) }

    /** The load failed: the deals stay, loading ends. */
    @JvmField
    val Failed: (Any) -> Any = { (it as OpenedDealsState).withFlags(dataLoading = false, noMore = it.noMore) }
}

/**
 * A loaded page: its deals are appended (a deal already listed is not added twice), loading ends,
 * and an exhausted list (no more pages) stops further loads.
 */
class ResultItem(
    private val viewModel: DealsClosedViewModel,
    private val page: Pagination,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        state as OpenedDealsState
        val listed = state.data.map { it.dealId }.toSet()
        @Suppress("UNCHECKED_CAST")
        val added = (page.items as List<DealItem>).filter { it.dealId !in listed }
        return OpenedDealsState.copy(state, false, !page.hasMore, state.data + added, null, 24)
    }
}

/**
 * A completed deal not yet listed: it goes on top of the list, cancelable when the check said so
 * (a failed check leaves it not cancelable).
 */
class ClosedDealResult(
    private val deal: DealItem,
    private val canCloseManually: Result<Boolean>,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        state as OpenedDealsState
        val cancelable = canCloseManually.getOrDefault(false)
        val item = DealItem.copy(deal, 0, 0.0, 0, null, 0, 0, 0, null, cancelable, 0xFFFF)
        return OpenedDealsState.copy(state, false, false, listOf(item) + state.data, null, 27)
    }
}

/** The referral notice after the fifth profitable deal: the user's referral code. */
fun ClosedDealsUpdate(referralCode: String): DealsEvent = MessageState(referralCode)

/** The first profitable deal of a user with no email: the sign-up offer. */
suspend fun notifyFirstDeal(viewModel: DealsClosedViewModel) {
    viewModel.eventChannel.send(EmptyState.INSTANCE)
}

/**
 * A losing deal that can still be cancelled: the cancel dialog, with the time left of its window.
 */
suspend fun waitForClose(viewModel: DealsClosedViewModel, deal: DealItem, expirationTime: Long) {
    viewModel.eventChannel.send(DealDomainEvent(viewModel.uiState.value.domain, deal.dealId, expirationTime))
}

/** A profitable deal: the rating prompt, when its pace allows it. */
suspend fun notifyProfit(viewModel: DealsClosedViewModel) {
    if (viewModel.pricesRepository.canOpenRatingPrompt()) {
        viewModel.eventChannel.send(RateAppEvent.INSTANCE)
    }
}

/**
 * The opened deal, checked again: whether it can still be cancelled, written into the listed
 * deal.
 */
suspend fun refreshDeal(viewModel: DealsClosedViewModel, deal: DealItem) {
    val cancelable = runCatching {
        (viewModel.timeProvider.target as CancellationChecker).shouldCancel(deal)
    }.getOrDefault(false)
    val item = DealItem.copy(deal, 0, 0.0, 0, null, 0, 0, 0, null, cancelable, 0xFFFF)
    app.notification.AppUtils.update(viewModel.uiState, DealsStateUpdater(item, 1))
}

private fun OpenedDealsState.withFlags(dataLoading: Boolean, noMore: Boolean): OpenedDealsState =
    OpenedDealsState.copy(this, dataLoading, noMore, data, null, 28)
