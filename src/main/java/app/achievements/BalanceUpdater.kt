package app.achievements

import timber.log.Timber
import app.model3.AppBalance
import app.model3.DealItem
import app.model3.DealStatus
import app.model3.Domain
import app.model3.DomainAmount
import app.model3.GlobalTournamentTypes
import app.model3.MonthTournament
import app.model3.MonthTournamentTypes
import app.model3.WeekTournament
import app.model3.WeekTournamentTypes
import app.state2.SelectionState
import app.state2.StateStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import retry2.FeedRepository
import retry2.TradingRepository
import retry2.UserRepository

class BalanceUpdater(
    private val repository: UserRepository,
    private val balanceStore: TradingRepository,
    private val pipeline: FeedRepository
) {
    suspend fun updateBalance(action: Domain): Flow<BalanceUpdateRequest> {
        // One replayed value with DROP_OLDEST means emit never suspends and only the latest
        // balance is kept for first() below.
        val balanceFlow = MutableSharedFlow<Double>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        val balance = repository.loadDomainSettings(action)
        // Emitting before the flow is returned fills the replay cache, so balanceFlow.first()
        // returns at once instead of waiting forever.
        balanceFlow.emit(balance.balance)
        Timber.tag("LoggingInterceptorOther")
        Timber.d("balance: ${balance.balance}")

        // Open deals are read once per call; later emissions reuse this list.
        val deadline = balanceStore.getDeals(action, DealStatus.OPENED)

        // Every emission of these sources rebuilds the balance request
        return merge(
            pipeline.observeTradeMemory().map { pipeline.tradeMemoryIds(it) },
            pipeline.tradeMemorySource.feed.map { it.memory }.filter { it != null },
            pipeline.observeTradeMemoryState().filter { it.domain == action.name }.map { it.memory },
            repository.userMemory.source.map { it.observeEntity(action) },
            balanceFlow
        )
            // BalanceCollector keeps the balance: a deal opened takes its amount, one completed gives
            // it back with its profit, a credit of the domain (DomainAmount) adds to it.
            .let { BalanceFlow(it.filterNotNull(), Ref.ObjectRef<List<DealItem>>().apply { element = deadline }, balanceFlow, action) }
            .map { request ->
                balanceStore.store(action, request as AppBalance)
                // Passes the request downstream only after it has been stored.
                request
            }
            .onStart { pipeline.refresh(action) }
    }

    // The names the stream above reads. The open deals of the domain (the trading repository's page of
    // them); the balance is kept in the user's memory under the domain's name.
    private suspend fun TradingRepository.getDeals(domain: Domain, status: DealStatus): List<DealItem> {
        val types = when (domain) {
            is WeekTournament -> WeekTournamentTypes.weekTypes
            is MonthTournament -> MonthTournamentTypes.monthTypes
            else -> GlobalTournamentTypes.globalTypes
        }
        return fetchPairs(types, status, null, null, null).items as List<DealItem>
    }

    private fun TradingRepository.store(domain: Domain, balance: AppBalance) {
        val memory = repository.userMemorySource.cache
        synchronized(memory) { memory.getOrPut(domain.name) { MutableStateFlow(balance) } }.value = balance
    }

    private val UserRepository.userMemory: StateStore get() = userMemorySource
}

/** The balance of a domain the stream emits: the free balance, with the open deals' stake and profit. */
typealias BalanceUpdateRequest = AppBalance

// The user's commands and the feed's trades and deals as triggers of the stream: each emits again; of
// the commands, a credit of the domain reaches BalanceCollector (the others pass as null).
private val StateStore.source get() = dispatcher
private fun Any?.observeEntity(domain: Domain) = takeIf { it is DomainAmount && it.domain.name == domain.name }
private val SelectionState.feed get() = tradesState
private val Any.memory get() = this
