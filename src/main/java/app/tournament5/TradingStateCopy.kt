/*
 * Gives the trading screen's Java state classes Kotlin copy functions with named parameters, each
 * defaulting to the receiver's current field, so a caller names only what changes, as
 * TradeParamsUpdate does. Every copy passes all values positionally to the class's constructor, so
 * the argument order here must match the constructor's, and a field added to a class needs a
 * parameter and an argument added here.
 */
package app.tournament5

import app.model3.CandleInterval
import app.model3.CandlestickItem
import app.model3.ChartType
import app.model3.CurrencyPair
import app.model3.DealItem
import app.model3.Direction
import app.model3.Domain
import app.model3.NextWeekend
import app.ui.OpenDealState
import panel.TradingPanel

/**
 * Named-argument copies of the trading screen's Java state classes, as the Kotlin callers write
 * them.
 */
fun TradingState.copy(
    dataLoading: Boolean = this.dataLoading,
    data: List<*>? = this.data,
    tradingPanel: TradingPanel? = this.tradingPanel,
    timeFrame: CandleInterval = this.timeFrame,
    currencyPair: CurrencyPair? = this.currencyPair,
    typeChart: ChartType = this.typeChart,
    dailyPrice: Double? = this.dailyPrice,
    isWeekend: Boolean = this.isWeekend,
    nextWeekend: NextWeekend? = this.nextWeekend,
    multipliersList: List<*>? = this.multipliersList,
    currencyPairs: List<*>? = this.currencyPairs,
    domain: Domain? = this.domain,
    dealItemForClosing: DealItem? = this.dealItemForClosing,
    openRate: Double? = this.openRate,
    needPremium: Boolean = this.needPremium,
    openDeals: List<*>? = this.openDeals,
    closedDeals: List<*>? = this.closedDeals,
): TradingState = TradingState(
    dataLoading, data, tradingPanel, timeFrame, currencyPair, typeChart, dailyPrice, isWeekend,
    nextWeekend, multipliersList, currencyPairs, domain, dealItemForClosing, openRate, needPremium,
    openDeals, closedDeals
)

/**
 * A new OpenDealState, for example copy(createLoading = true), keeps the multiplier, direction,
 * price, limits, sum and last candle and changes only the loading flag.
 */
fun OpenDealState.copy(
    multiplier: Int? = this.multiplier,
    openDealType: Direction? = this.openDealType,
    currentPrice: Double? = this.currentPrice,
    takeProfit: Int = this.takeProfit,
    stopLoss: Int = this.stopLoss,
    defaultSum: Int = this.defaultSum,
    createLoading: Boolean = this.createLoading,
    lastCandle: CandlestickItem? = this.lastCandle,
): OpenDealState =
    OpenDealState(multiplier, openDealType, currentPrice, takeProfit, stopLoss, defaultSum, createLoading, lastCandle)

/**
 * Fully qualified because the TradingState of this package is a different class; this copy covers
 * only take profit, stop loss, deal item and the completion loading flag.
 */
fun app.ui.TradingState.copy(
    takeProfit: Int = this.takeProfit,
    stopLoss: Int = this.stopLoss,
    dealItem: DealItem? = this.dealItem,
    completeLoading: Boolean = this.completeLoading,
): app.ui.TradingState = app.ui.TradingState(takeProfit, stopLoss, dealItem, completeLoading)
