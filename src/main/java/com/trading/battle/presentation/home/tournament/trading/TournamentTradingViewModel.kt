/*
 * Backs the tournament trading screen. It keeps separate state flows for the trade form, TP/SL,
 * open-deal price, chart and the panel's day figures, plus a buffered channel of one-shot UI
 * events. The init block reports a screen event picked by the tournament type stored under
 * "domain". It then launches one collector per session stream, folding candles, quotes, deals, the
 * selected pair and closing deals into those flows, and starts the session last. Pair changes
 * refetch candles, and each result goes through setCandlesticks. Several public properties are
 * aliases that return the same flow objects, so writing through one changes the other.
 */
package com.trading.battle.presentation.home.tournament.trading

import app.maintenance.DealsFeedLoader as AdEventReporter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import panel.TradingPanel
import app.analytics.DealScreenEvent
import app.analytics.EventReporter
import app.analytics.ScreenEvent
import app.locale.ContextHolder as TournamentConfig
import app.handler.DataHandler as AppContextHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import app.model3.CandleInterval
import app.model3.CandlestickItem
import app.model3.ChartType
import app.model3.DealItem
import app.model3.Direction
import app.model3.Domain
import app.model3.MonthTournament
import app.model3.ActivityType as TradingPanelMode
import app.model3.WeekTournament
import app.navigation.NavigationDestination
import app.navigation.ProfileDestination
import app.navigation.SignInDestination
import app.billing2.FactoryHolder
import app.billing2.ServiceHolder2
import app.core.TraceEncoder
import app.bootstrap.TradingSession
import app.ui.OpenDealState
import app.ui.TradingState as TpSlState
import app.ui.OpenDealState as TradingState
import app.achievements.UserMemoryChecker
import kotlinx.coroutines.flow.update as updateState
import app.deal.DealItemEvent
import app.deal.MarkerEvent
import app.tournament5.CandlestickUpdate
import app.tournament5.OpenDealTpSl
import app.tournament5.SetCandlesticks
import app.tournament5.ShowDealSettings
import app.tournament5.TradingState as TournamentTradingState
import app.tournament5.copy

class TournamentTradingViewModel(
    savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val accountRepository: FactoryHolder,
    private val clock: TraceEncoder,
    val userRepository: FactoryHolder,
    val balanceSource: ServiceHolder2,
    val priceFeed: AdEventReporter,
    private val profitFeed: ServiceHolder2,
    val positionFeed: AdEventReporter,
    private val tournamentConfig: TournamentConfig,
    val appAnalytics: EventReporter,
    val dealStore: AppContextHolder,
    val tradingService: TradingSession,
    val sessionLogger: UserMemoryChecker
) : ViewModel() {

    /**
     * trySend from the non-suspending methods below never waits; its result is ignored, so an
     * event is dropped if the buffer is full. receiveAsFlow delivers each event to only one
     * collector.
     */
    val uiEvents = Channel<Any>(Channel.BUFFERED)
    val eventFlow: Flow<Any> = uiEvents.receiveAsFlow()

    /**
     * The TradingState alias names the same OpenDealState class as openDealState, but this is a
     * separate flow. It holds the form's direction, TP/SL, last candle and createLoading, while
     * openDealState holds the current price.
     */
    val tradingState = MutableStateFlow(TradingState(null, Direction.UP, null, 0, 0, 0, false))

    /**
     * TpSlState is an alias of app.ui.TradingState. The flow holds the TP/SL amounts and the deal
     * those amounts belong to.
     */
    val tpSlState = MutableStateFlow(TpSlState(0, 0, null, false))

    val openDealState = MutableStateFlow(OpenDealState(null, null, null, 0, 0, 0, false))

    /**
     * The domain is read with !!, so constructing the view model throws if the "domain"
     * saved-state argument is absent. The chart starts loading, empty, on 5-minute candlesticks.
     */
    @JvmField val chartState = MutableStateFlow(
        TournamentTradingState(
            true,
            emptyList<Any?>(),
            MarkerEvent.FIRST,
            CandleInterval.INTERVAL_5MIN,
            null,
            ChartType.CANDLESTICK,
            null,
            false,
            null,
            emptyList<Any?>(),
            emptyList<Any?>(),
            savedStateHandle.get<Domain>("domain")!!,
            null,
            null,
            false
        )
    )

    /** The trading panel's day figures of the selected pair (app/tournament5's leverageState). */
    val leverageState = MutableStateFlow(app.ui.TrendState())

    // The trading screen's helpers (app/tournament5, app/chart2, app/tpsl) read the states above and the
    // navigation under these names.
    @JvmField val tradeFormState = tradingState
    /**
     * amountState and loadingState are both the tpSlState object, and contentState is chartState
     * itself, so an update through any name is seen under all of them.
     */
    @JvmField val amountState = tpSlState
    @JvmField val loadingState = tpSlState
    @JvmField val contentState = chartState
    @JvmField val events = uiEvents
    val navigation: Router get() = router
    val tournamentRepository: Router get() = router
    val closeFeed: ServiceHolder2 get() = profitFeed

    /**
     * This is null when the "nested_navigation" argument was not passed.
     */
    val nestedNavigation: NavigationDestination? = savedStateHandle["nested_navigation"]
    /**
     * This is passed to loadCandles on every fetch. Inside this class only onDealClosed changes
     * it, setting it to DealClose.
     */
    private var currentPanel: TradingPanelMode = TradingPanelMode.Trade

    init {
        when (chartState.value.domain) {
            is WeekTournament -> appAnalytics.report(ScreenEvent.weeklyTrade)
            is MonthTournament -> appAnalytics.report(ScreenEvent.monthlyTrade)
            else -> appAnalytics.report(ScreenEvent.globalTrading)
        }
        // Timber.tag applies only to the next log call on this thread, so the "onViewCreated" line
        // below carries the "Market" tag.
        Timber.tag("Market")
        Timber.d("onViewCreated")

        // Each stream gets its own coroutine because collect suspends until the stream ends; a
        // single coroutine would never reach the later collectors. All of them are cancelled when
        // viewModelScope is cleared.
        viewModelScope.launch {
            tradingService.candlesFlow.collect { setCandlesticks(it) }
        }
        viewModelScope.launch {
            tradingService.closingDeal.collect { onDealClosed(it) }
        }
        viewModelScope.launch {
            // The pair is stored before fetching because fetchCandlesticks reads the pair back
            // from chartState and returns early while it is null.
            tradingService.selectedCurrencyPair.collect { pair ->
                chartState.updateState { it.copy(currencyPair = pair) }
                fetchCandlesticks()
            }
        }
        viewModelScope.launch {
            tradingService.quotes.collect { quote ->
                openDealState.updateState { it.copy(currentPrice = quote) }
            }
        }
        viewModelScope.launch {
            tradingService.openDeals.collect { deals ->
                chartState.updateState { it.copy(openDeals = deals) }
            }
        }
        viewModelScope.launch {
            tradingService.closedDeals.collect { deals ->
                chartState.updateState { it.copy(closedDeals = deals) }
            }
        }
        viewModelScope.launch {
            // The session's next weekend, as it loads (the pairs the chooser offers come with the params).
            tradingService.stateFlow.collect { weekend -> chartState.updateState { it.copy(nextWeekend = weekend) } }
        }
        // The trading params (pairs, multipliers, the default amount), the trade events the screen's dialogs
        // send (TP/SL, multiplier, pair) and the updates of the tournament's deals (a deal settled while shown).
        viewModelScope.launch { app.tournament5.TradeStateObserverCoroutine(this@TournamentTradingViewModel) }
        viewModelScope.launch {
            balanceSource.api.tradeMemorySource.selected.collect(app.tournament5.TradingEffectHandler(this@TournamentTradingViewModel, 2))
        }
        viewModelScope.launch { app.tournament5.subscribePrice(this@TournamentTradingViewModel) }
        // viewModelScope runs on the immediate main dispatcher, so each earlier launch has already
        // subscribed by the time start() is called from here.
        viewModelScope.launch {
            tradingService.start()
        }
    }

    /**
     * This switches the panel to the closing deal. The price is set from the deal's amount, the
     * deal is placed in the chart and TP/SL states, and its TP/SL is copied into both form flows
     * before the session refreshes the deal.
     */
    fun onDealClosed(closedDeal: DealItem) {
        currentPanel = TradingPanelMode.DealClose

        appAnalytics.report(DealScreenEvent.tpSlWindow)

        openDealState.updateState { it.copy(currentPrice = closedDeal.amount.toDouble()) }
        chartState.updateState { it.copy(tradingPanel = DealItemEvent(closedDeal), dealItemForClosing = closedDeal) }
        tpSlState.updateState { it.copy(dealItem = closedDeal) }

        updateTradeAmounts(closedDeal.tpAmount.toInt(), closedDeal.slAmount.toInt())

        viewModelScope.launch { tradingService.refreshDeal(closedDeal) }
    }

    fun updateCandlesticks(list: List<CandlestickItem>) = setCandlesticks(list)

    private fun setCandlesticks(list: List<CandlestickItem>) {
        Timber.d("setCandlesticks")
        // Most recent candle that already carries a price
        val lastItem = list.lastOrNull { it.close != null }
        chartState.updateState { it.copy(data = list) }
        if (lastItem != null) {
            uiEvents.trySend(CandlestickUpdate(lastItem))
        }
        Timber.d("lastItem: $lastItem")
        openDealState.updateState { it.copy(currentPrice = lastItem?.close) }
        tradingState.updateState { it.copy(lastCandle = lastItem) }
        // The trading panel's day figures follow the last candle that has a price.
        if (lastItem != null) {
            leverageState.updateState {
                it.copy(
                    currencyPair = lastItem.currencyPair, current = lastItem.close,
                    dailyHighest = lastItem.dailyHighest, dailyLowest = lastItem.dailyLowest,
                    changePercent = lastItem.changePercent
                )
            }
        }
        // SetCandlesticks is sent after every state update, even for an empty list, so the chart
        // redraws from data that is already stored.
        uiEvents.trySend(SetCandlesticks(list))
    }

    fun onOpenDeal() {
        // If the panel shows a deal, this opens that deal's settings. Otherwise it builds a new
        // order from the form: it returns silently when no pair is selected, and uses a price of
        // 0.0 while no quote has arrived.
        if (chartState.value.tradingPanel is DealItemEvent) {
            val deal = (chartState.value.tradingPanel as DealItemEvent).dealItem
            uiEvents.trySend(ShowDealSettings(deal))
        } else {
            val currencyPair = chartState.value.currencyPair ?: return
            val takeProfit = tradingState.value.takeProfit
            val stopLoss = tradingState.value.stopLoss
            val price = openDealState.value.currentPrice ?: 0.0
            val tradeSide = tradingState.value.openDealType
            uiEvents.trySend(
                OpenDealTpSl(takeProfit, stopLoss, tradeSide, price, currencyPair)
            )
        }
    }

    /** The open-deal panel's open button: a deal of [amount] with the form's direction, multiplier and TP/SL. */
    fun openDeal(amount: Long) {
        // createLoading is raised before the coroutine starts, so the button shows loading at
        // once.
        tradingState.updateState { it.copy(createLoading = true) }
        viewModelScope.launch { app.tournament5.openDeal(this@TournamentTradingViewModel, chartState.value.domain, amount) }
    }

    fun applyLimits(tpAmount: Int, slAmount: Int) = updateTradeAmounts(tpAmount, slAmount)

    /** The deal panels' TP/SL and open buttons: the deal's settings, or the TP/SL step of a new order. */
    fun closePanel() = onOpenDeal()

    /**
     * Both flows receive the same values, so the TP/SL panel and the order form never disagree.
     */
    fun updateTradeAmounts(tpAmount: Int, slAmount: Int) {
        tpSlState.updateState { it.copy(takeProfit = tpAmount, stopLoss = slAmount) }
        tradingState.updateState { it.copy(takeProfit = tpAmount, stopLoss = slAmount) }
    }

    fun fetchCandlesticks() {
        Timber.d("fetchCandlesticks " + chartState.value.data.isEmpty())
        // This returns without loading while no pair is selected. The first pair emission in init
        // triggers the first load.
        val currencyPair = chartState.value.currencyPair ?: return
        val interval = chartState.value.timeFrame
        val navigation = nestedNavigation
        val isStandalone = navigation is ProfileDestination && navigation.profile == null ||
            navigation is SignInDestination && navigation.session == null
        viewModelScope.launch {
            setCandlesticks(tradingService.loadCandles(interval, currencyPair, currentPanel))
        }
    }

    /**
     * Saves the chart's time frame, type and pair as the defaults of the next start (the keys the
     * trading repository reads); nothing is saved until a pair is selected.
     */
    fun openDealList() = updateChart()

    fun updateChart() {
        // Until a pair is selected, nothing is saved.
        if (chartState.value.currencyPair == null) return
        viewModelScope.launch { app.tournament5.ChartSettingsSaver(this@TournamentTradingViewModel).save() }
    }

    /**
     * This does nothing until a pair is known. Otherwise the session is notified and the chooser
     * event is sent right away from the current state.
     */
    fun openCurrencyList() {
        if (chartState.value.currencyPair == null) {
            return
        }

        viewModelScope.launch {
            tradingService.openCurrencyList()
        }
        // The screen's pair chooser: the selected pair among the pairs the state offers, with the
        // next weekend (the chart's pair click).
        val state = chartState.value
        // A null pair list becomes empty. The cast is unchecked, so list elements are not
        // type-checked here.
        @Suppress("UNCHECKED_CAST")
        uiEvents.trySend(
            app.tournament5.ChooseCurrencyPair(
                state.nextWeekend, state.currencyPair, (state.currencyPairs ?: emptyList<Any?>()) as List<app.model3.CurrencyPair>
            )
        )
    }
}
