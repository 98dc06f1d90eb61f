package app.achievements

import java.util.Calendar
import kotlin.math.max
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber
import app.model3.AppBalance
import app.model3.CandlestickItem
import app.model3.DealItem
import app.model3.DealStatus
import app.model3.Domain
import app.model3.DomainAmount
import app.model3.GlobalTournament
import app.trading2.ViewDragCallback
import ui.AuctionBet
import ui.BetEvent

/**
 * Keeps open deals in the shared events list and emits an AppBalance after every upstream value,
 * even for value types it does not handle.
 */
class BalanceCollector(
    private val downstream: FlowCollector<Any>,
    private val events: Ref.ObjectRef<List<DealItem>>,
    private val scope: MutableFlow,
    private val config: Domain,
) : FlowCollector<Any> {
    /*
    - если мы получили DEAL со статусом OPENED, то:
    - проверяем есть ли он в нашем списке:
      - добавляем в список если нет
      - вычитаем из текущего баланса dealAmount

    - если мы получили DEAL со статусом COMPLETED:
      - проверяем есть ли он в нашем списке:
        - если есть - добавляем с dealAmount и профитом в баланс
        - если нет - просто игнорируем

    - если мы получили CURRENCY_PAIR
      - для каждого DEAL с этой парой вычисляем текущий профит

    - если мы получили AuctionBet то в зависимости от его статуса
      - OUTHOLD возвращаем balance

    - при любом событии шлём состояние балнса
     */
    override suspend fun emit(value: Any) {
        if (value is DealItem) {
            Timber.tag("CalculateAppBalance")
            Timber.d("event deals: ${events.element}")
            if (value.status == DealStatus.OPENED) {
                val dealEvent = events.element.find { it.dealId == value.dealId }
                // A repeated OPENED for a deal already listed is ignored, so its amount is
                // subtracted only once.
                if (dealEvent == null) {
                    events.element = events.element.plus(value)
                    scope.emit(heldBalance(scope) - value.amount)
                }
            }

            if (value.status == DealStatus.COMPLETED) {
                val dealEvent = events.element.any { it.dealId == value.dealId }

                // A COMPLETED deal that is not listed changes nothing, and a null profit counts as
                // zero.
                if (dealEvent) {
                    events.element = events.element.filter { it.dealId != value.dealId }
                    scope.emit(heldBalance(scope) + value.amount + (value.profit ?: 0.0))
                }
            }

            // A CANCELED deal is removed whether listed or not, and only its profit is subtracted,
            // never its amount.
            if (value.status == DealStatus.CANCELED) {
                Timber.tag("CalculateAppBalance")
                Timber.i("RELOAD INIT BALANCE")
                events.element = events.element.filter { it.dealId != value.dealId }
                scope.emit(heldBalance(scope) - (value.profit ?: 0.0))
            }
        }

        // Bets count only when config equals a fresh GlobalTournament(), so this relies on Domain
        // equality.
        if (value is AuctionBet && config == GlobalTournament()) {
            Timber.tag("CalculateAppBalance")
            Timber.d("AuctionBet ${value.event} amount - ${value.amount}")
            if (value.event == BetEvent.OUTHOLD) {
                scope.emit(heldBalance(scope) + value.amount)
            }
        }

        if (value is DomainAmount) {
            Timber.tag("CalculateAppBalance")
            Timber.d("Reward ${value.amount}")
            Timber.tag("CalculateAppBalance")
            // The emit runs while the message string is built, so the reward is applied whatever
            // the log level.
            Timber.d("Reward ${scope.emit(heldBalance(scope) + value.amount)}")
        }

        if (value is CandlestickItem) {
            // Deals on the candle's pair get completedAt set to now and profit recomputed from
            // value.current; other deals and the list order stay unchanged.
            val events = ArrayList<DealItem>(this.events.element.size)
            for (item in this.events.element) {
                val result = item.let {
                    if (it.currencyPair.name == value.currencyPair.name) {
                        it.copy(
                            completedAt = Calendar.getInstance().timeInMillis,
                            profit = ViewDragCallback.calculateProfit(item, value.current),
                        )
                    } else {
                        item
                    }
                }
                events.add(result)
            }
            this.events.element = events
        }

        Timber.tag("CalculateAppBalance")
        Timber.d("event Candlestick: ${events.element}")
        // Each listed deal adds its amount plus profit: starting from heldBalance(scope) = 100, deals
        // (10, +2) and (5, no profit) give 117.
        var liveBalance = heldBalance(scope)
        events.element.forEach {
            it.profit?.let { profit -> liveBalance += profit }
            liveBalance += it.amount
        }
        Timber.tag("CalculateAppBalance")
        Timber.d("liveBalance: $liveBalance")
        // Null profits count as zero; unlike liveBalance this total is not clamped and can be
        // negative.
        var liveProfit = 0.0
        events.element.forEach {
            liveProfit += it.profit ?: 0.0
        }
        downstream.emit(
            AppBalance(
                balance = heldBalance(scope),
                liveBalance = max(liveBalance, 0.0),
                liveProfit = liveProfit,
            ),
        )
    }
}

// The names this file reads: the balance the flow holds (the last value it replays), a pair's name,
// a deal's copy with its time and profit (DealItem's mask copy, as TraderDealsUpdater makes it) and the balance's
// figures in AppBalance's order.
internal typealias MutableFlow = MutableSharedFlow<Double>
private fun heldBalance(scope: MutableFlow) = scope.replayCache.last()
private val app.model3.CurrencyPair.name get() = pair
private fun DealItem.copy(completedAt: Long, profit: Double) = DealItem.copy(this, 0L, 0.0, 0, null, 0L, 0L, completedAt, profit, false, 90111)
private fun AppBalance(balance: Double, liveBalance: Double, liveProfit: Double) = app.model3.AppBalance(balance, liveBalance, liveProfit)
