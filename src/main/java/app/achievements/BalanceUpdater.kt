package app.achievements

import timber.log.Timber
import app.model3.DealStatus
import app.model3.Domain
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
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
            pipeline.observeTradeMemoryState().filter { it.domain == action }.map { it.memory },
            repository.userMemory.source.asStateFlow().map { it.observeEntity(action) },
            balanceFlow
        )
            .map {
                // Whatever source fired, the request takes the replayed balance, not the emitted
                // value.
                BalanceUpdateRequest(
                    domain = action,
                    balance = balanceFlow.first(),
                    deadline = deadline,
                    currentDomain = action
                )
            }
            .map { request ->
                balanceStore.store(request)
                // Passes the request downstream only after it has been stored.
                request
            }
            .onStart { pipeline.refresh(action) }
    }
}
