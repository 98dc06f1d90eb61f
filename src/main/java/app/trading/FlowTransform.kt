/*
 * Wraps a downstream collector and applies the rule that caseIndex selects to each value before
 * passing it on. Cases 1, 3, 4 and 6 pass only market events that carry a given part, and cases 2,
 * 5 and 7 turn an event into a lot price, a deal or a bet. Cases 8 to 10 keep deals by status,
 * case 11 forwards every value of an inner flow, and any other index forwards non-null values.
 */
package app.trading

import ui.AuctionBet
import ui.AuctionLotFeedsItem
import ui.BetEvent
import app.model3.CurrencyPair
import app.model3.DealItem
import app.model3.DealStatus
import app.model3.DealType
import app.trading2.MarketEvent
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * caseIndex is fixed for the life of the instance, so one instance always applies one rule, and
 * each case casts the value to the type it expects.
 */
class FlowTransform(val downstream: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            1 -> {
                val it = value as MarketEvent
                if (it.hasMarketItem()) downstream.emit(it)
            }
            2 -> {
                val it = value as MarketEvent
                val item = it.getMarketItem().getItem()
                // A price string that does not parse becomes 0.0, so "abc" is emitted as a lot
                // price of 0.0.
                val price = item.getCurrentPrice().toDoubleOrNull()
                downstream.emit(AuctionLotFeedsItem(price ?: 0.0))
            }
            3 -> {
                val it = value as MarketEvent
                if (it.hasCandlestick()) downstream.emit(it)
            }
            4 -> {
                val it = value as MarketEvent
                if (it.hasOrder()) downstream.emit(it)
            }
            5 -> {
                val it = value as MarketEvent
                val order = it.getOrder().getOrder()
                val id = order.getId()
                val amount = order.getAmount()
                val openRate = if (order.getOpenRate().length > 0) order.getOpenRate().toDouble() else 0.0
                val completedAt = Date(order.getCompletedAt())
                val openedAt = Date(order.getOpenedAt())
                // dealType is null when no DealType code matches the order's code; status on the
                // later line follows the same rule.
                val dealType = DealType.values().firstOrNull { it.code == order.getDealType() }
                val domain = order.getDomain()
                val multiplier = order.getMultiplier()
                val ownerId = order.getOwnerId()
                val pair = CurrencyPair(order.getPair(), 0, false)
                val slAmount = order.getSlAmount()
                val tpAmount = order.getTpAmount()
                val status = DealStatus.values().firstOrNull { it.code == order.getStatus() }
                val profit = order.getProfit().toDoubleOrNull()
                val completeRate = order.getCompleteRate().toDoubleOrNull()
                // The !! on id, domain and ownerId throws NullPointerException if any of them is
                // null, and the zero Long and false are fixed values for every deal built here.
                downstream.emit(
                    DealItem(
                        id!!,
                        amount,
                        openRate,
                        completedAt,
                        openedAt,
                        dealType,
                        domain!!,
                        multiplier,
                        ownerId!!,
                        pair,
                        slAmount,
                        tpAmount,
                        status,
                        0L,
                        completeRate,
                        profit,
                        false
                    )
                )
            }
            6 -> {
                val it = value as MarketEvent
                if (it.hasBet()) downstream.emit(it)
            }
            7 -> {
                val it = (value as MarketEvent).getBet()
                val id = it.getInfo().getId()
                val ownerId = it.getInfo().getOwnerId()
                val amount = it.getInfo().getAmount().toDoubleOrNull() ?: 0.0
                val lotId = it.getInfo().getLotId()
                val date = Date(it.getInfo().getCreatedAt())
                // Only exact matches of the three listed strings are mapped, so any other event
                // string, including a lowercase one, becomes HOLD.
                val event = when (it.getEvent()) {
                    "OUTBID" -> BetEvent.OUTBID
                    "OUTHOLD" -> BetEvent.OUTHOLD
                    "BID" -> BetEvent.BID
                    else -> BetEvent.HOLD
                }
                downstream.emit(AuctionBet(id, ownerId, amount, lotId, date, event))
            }
            8 -> {
                val it = value as DealItem
                if (it.status == DealStatus.OPENED) downstream.emit(it)
            }
            9 -> {
                val it = value as DealItem
                val status = it.status
                if (status == DealStatus.CANCELED || status == DealStatus.COMPLETED) downstream.emit(it)
            }
            10 -> {
                val it = value as DealItem
                // Enum constants are singletons, so this identity check behaves like != and passes
                // every status except PROCESSING, null included.
                if (it.status !== DealStatus.PROCESSING) downstream.emit(it)
            }
            // emitAll collects the whole inner flow before emit returns, so the outer upstream
            // stays suspended until then, and the last branch drops null values.
            11 -> pipe(value as Flow<Any?>)
            else -> if (value != null) downstream.emit(value)
        }
    }

    suspend fun pipe(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }
}
