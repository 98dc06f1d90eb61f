/*
 * Holds the state of one trading connection and exposes it as flows: candles, errors, market
 * state, selected pair, quotes and deals. start launches ConnectFeedsTask unless a job is already
 * active, and cancel stops that job. refresh launches LoadTradingParamsTask when a session or a
 * stored token exists. loadCandles either answers from cached candles for the same symbol and
 * interval, repairing flat candles, or launches two loaders and returns an empty list. The
 * delegating members lower down give view models other names for these same operations.
 */
package app.bootstrap

import app.model3.ActivityType
import app.model3.CandleInterval
import app.model3.CandlestickItem
import app.model3.CurrencyPair
import app.model3.NextWeekend
import timber.log.Timber
import app.model3.AllTournamentTypes
import app.model3.DealItem
import app.model3.DealStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import retry2.AuthRepository
import retry2.FeedRepository
import retry2.TradingRepository
import app.tasks.TaskAdapter as TradeGateway
import java.util.EnumMap

class TradingSession(
    internal val scope: CoroutineScope,
    internal val subscriber: FeedRepository,
    internal val accountState: AuthRepository,
    internal val candleSource: TradingRepository,
    private val gateway: TradeGateway
) {

    companion object {
        const val INITIAL_COUNT = 0
    }

    /**
     * 是否启动
     */
    internal var job: Job? = null
    internal var priceJob : Job? = null
    internal var tickJob : Job? = null

    /**
     * k线数据流
     */
    val candlesFlow = MutableStateFlow<List<CandlestickItem>>(emptyList())
    /**
     * The raw candles may be unsorted and may repeat dates; loadCandles reads them only through
     * deduplicateCandles, and cancel empties them.
     */
    internal var candles : List<CandlestickItem> = emptyList()
    /**
     * This holds a key of the form symbol:code, and loadCandles uses the cache only when its own
     * pair and interval build the same key.
     */
    internal var lastKey : String = ""

    /**
     * 错误流
     */
    val errorFlow = MutableStateFlow<Any?>(null)

    /**
     * 订阅信息
     */
    internal var extraSymbols: List<String> = emptyList()
    /**
     * Each ActivityType holds one symbol, so setting a place again replaces its earlier symbol;
     * subscribeSymbols sends the values.
     */
    internal val placeSubscriptions = EnumMap<ActivityType, String>(ActivityType::class.java)
    var marketState: NextWeekend? = null
    val stateFlow = MutableStateFlow<NextWeekend?>(null)

    /**
     * This stops the feed job and drops the cached candles, so the next loadCandles cannot hit the
     * cache; priceJob and tickJob are not touched here.
     */
    fun cancel(){
        Timber.tag("TradingService").d("cancel")
        job?.cancel()
        job = null
        candles = emptyList()
    }

    /**
     * refresh is called only when gateway.fetch returns null; any other result leaves the trading
     * parameters alone.
     */
    suspend fun reloadOnFailure(b: Boolean) {
        val rs = gateway.fetch()
        if (rs == null){
            refresh(b)
        }
    }

    /**
     * 获取k线数据
     */
    fun loadCandles(timeFrame: CandleInterval, currencyPair: CurrencyPair, place: ActivityType):List<CandlestickItem>{
        // Only the trade panel changes the selection that selectedCurrencyPair and
        // openCurrencyList read.
        if (place == ActivityType.Trade) { selectedInterval = timeFrame; selectedPair.value = currencyPair }
        // A cache hit needs the same pair and interval as lastKey and more than 20 distinct
        // candles; with 20 or fewer, both loaders run again.
        if (lastKey == "${currencyPair.symbol}:${timeFrame.code}" && deduplicateCandles().size > 20){
            val fixedList = deduplicateCandles().mapIndexed { i, c ->
                if(c.open == c.close && c.open == c.low && c.open == c.high) {
                    Timber.tag("TradingService").d("error open/close $c")
                    // 用下一根k线的开盘价作为收盘价，最后一根用自身的开盘价
                    val prevClose = deduplicateCandles()[
                        if (i == deduplicateCandles().size - 1) i else i + 1
                    ].open
                    c.copy(open = c.open, close = prevClose)
                } else c
            }
            // The repaired list is emitted in a new coroutine and also returned directly, so the
            // caller does not wait for candlesFlow.
            scope.launch {
                Timber.tag("TradingService").d("cash candlesticks")
                candlesFlow.emit(fixedList)
            }
            return fixedList
        }
        // On a miss both loaders launch with the same arguments, and the caller gets an empty list
        // at once.
        scope.launch(block = CandlestickLoader(this,currencyPair,place,timeFrame))
        scope.launch(block = CandleSourceLoader(this,currencyPair,place,timeFrame))
        return emptyList()
    }

    /**
     * This sorts by date and keeps the first candle for each millisecond timestamp, building a new
     * list on every call.
     */
    fun deduplicateCandles(): ArrayList<CandlestickItem>{
       return ArrayList<CandlestickItem>().apply {
           addAll(candles.sortedBy { it.date }.distinctBy { it.date.time })
       }
    }

    /**
     * 刷新交易参数
     */
    fun refresh(isFirst: Boolean){
        // The reload is skipped only when there is neither a live session nor a non-empty stored
        // token; either one is enough to go on.
        if (!accountState.hasSession() && accountState.preferences.token().isEmpty()){
            return
        }
        // Clearing the previous error first lets errorFlow observers drop it before the new load
        // runs.
        errorFlow.value = null
        scope.launch(block = LoadTradingParamsTask(this,isFirst))
    }

    /**
     * 开始连接交易服务
     */
    fun start() {
        Timber.tag("TradingService").d("start ${job == null} ${job?.isActive}")
        // An active job means the feed is already connected; a finished or cancelled one is
        // replaced below.
        if (job?.isActive == true) {
            return
        }
        Timber.tag("TradingService").d("launch")
        job?.cancel()
        job = scope.launch(block = ConnectFeedsTask(this))
    }

    /**
     * 订阅交易品种
     */
    suspend fun subscribeSymbols(){
        // Symbols repeated across places and extraSymbols collapse in the set, so each is
        // subscribed once.
        val finalSymbols = placeSubscriptions.toList().map { it.second }.toMutableSet()
        finalSymbols.addAll(extraSymbols)
        Timber.tag("TradingService").d("subscribe $finalSymbols")
        subscriber.subscribe(finalSymbols)
    }


    // The members the view models call (session-4 decision), on the state above.

    /** The pair the trade chart shows: set when candles are loaded for the trade panel. */
    internal val selectedPair = MutableStateFlow<CurrencyPair?>(null)
    internal var selectedInterval: CandleInterval? = null
    /**
     * The null start value is skipped, so collectors wait until a trade-panel load sets a pair.
     */
    val selectedCurrencyPair: Flow<CurrencyPair> = selectedPair.filterNotNull()

    /** The last price of the loaded candles. */
    val quotes: Flow<Double> = candlesFlow.mapNotNull { it.lastOrNull()?.close }

    val openDeals = MutableStateFlow<List<DealItem>>(emptyList())
    val closedDeals = MutableStateFlow<List<DealItem>>(emptyList())

    /** A deal whose take-profit/stop-loss window is to be shown. */
    val closingDeal = MutableSharedFlow<DealItem>(extraBufferCapacity = 1)

    /** The pair of the chart when the currency list is asked for. */
    val playFlow = MutableSharedFlow<CurrencyPair>(extraBufferCapacity = 1)

    /**
     * This is another name for candles; it reads and writes the same list.
     */
    var candlesticks: List<CandlestickItem>
        get() = candles
        set(value) { candles = value }

    fun deduplicateCandlesticks() = deduplicateCandles()

    fun fetchData(timeFrame: CandleInterval, currencyPair: CurrencyPair, place: ActivityType) =
        loadCandles(timeFrame, currencyPair, place)

    fun refresh() = refresh(false)

    suspend fun emit(b: Boolean) = reloadOnFailure(b)

    fun connect() = start()

    fun disconnect() = cancel()

    /** Reloads the open and the closed deals after [deal] changed. */
    suspend fun refreshDeal(deal: DealItem) {
        // deal is used only in the log; all open and closed deals are reloaded.
        Timber.tag("TradingService").d("refresh deal ${deal.dealId}")
        refreshDeals()
    }

    suspend fun openCurrencyList() {
        // Nothing is emitted until a pair is selected; the one-slot buffer lets emit return
        // without waiting on a slow collector while the slot is free.
        selectedPair.value?.let { playFlow.emit(it) }
    }

    /** Loads the open and the closed deals of all tournaments. */
    suspend fun refreshDeals() {
        runCatching {
            // Both fetches cover every tournament type and leave the other three filters null. If
            // the closed fetch throws, openDeals is already updated while closedDeals keeps its
            // old list.
            openDeals.value = candleSource.fetchPairs(AllTournamentTypes.allTypes, DealStatus.OPENED, null, null, null).items as List<DealItem>
            closedDeals.value = candleSource.fetchPairs(AllTournamentTypes.allTypes, DealStatus.COMPLETED, null, null, null).items as List<DealItem>
        }.onFailure { Timber.tag("TradingService").e(it, "deals") }
    }
}

// The names this file reads, standing for the members the classes hold.
private val CurrencyPair.symbol get() = pair
/**
 * This copies the candle with a new open and close, keeping every other field from the receiver.
 */
private fun CandlestickItem.copy(open: Double, close: Double) =
    CandlestickItem(date, open, high, low, close, current, currencyPair, timeFrame, changePercent, dailyHighest, dailyLowest)
private suspend fun retry2.FeedRepository.subscribe(symbols: Set<String>) = updateSubscription(symbols)
/**
 * refresh reads the stored auth token through this.
 */
private fun app.storage.SessionStore.token(): String = getAuthToken()
