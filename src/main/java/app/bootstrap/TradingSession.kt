package app.bootstrap

import app.model3.ActivityType
import app.model3.CandleInterval
import app.model3.CandlestickItem
import app.model3.CurrencyPair
import app.model3.NextWeekend
import logging.Logger3
import app.query.RpcUtil
import app.ad.playback.ConfigLoader
import app.tasks.TaskAdapter as TradeGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retry2.AuthRepository
import retry2.FeedRepository
import retry2.TradingRepository
import app.tasks.TaskAdapter as TradeGateway
import java.util.EnumMap

class TradingSession(
    private val scope: CoroutineScope,
    private val subscriber: FeedRepository,
    private val accountState: AuthRepository,
    private val candleSource: TradingRepository,
    private val gateway: TradeGateway
) {

    companion object {
        const val INITIAL_COUNT = 0
    }

    /**
     * 是否启动
     */
    private var job: Job? = null
    private var priceJob : Job? = null
    private var tickJob : Job? = null

    /**
     * k线数据流
     */
    val candlesFlow = MutableStateFlow<List<CandlestickItem>>(emptyList())
    private var candles : List<CandlestickItem> = emptyList()
    private var lastKey : String = ""

    /**
     * 错误流
     */
    val errorFlow = MutableStateFlow<Any?>(null)

    /**
     * 订阅信息
     */
    private var extraSymbols: List<String> = emptyList()
    private val placeSubscriptions = EnumMap<ActivityType, String>(ActivityType::class.java)
    var marketState: NextWeekend? = null
    val stateFlow = ConfigLoader.asFlow(RpcUtil.createChannel(-1))

    /**
     * Stops only the feed connection job and drops cached candles, so the next loadCandles call
     * misses the cache and reloads.
     */
    fun cancel(){
        Logger3.tag("TradingService").debug("cancel")
        job?.cancel()
        job = null
        candles = emptyList()
    }

    /**
     * Refreshes only when the gateway fetch returns null.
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
        // Cache hit needs the same "symbol:interval" key and more than 20 distinct candles.
        // Otherwise both loaders start and an empty list is returned; data arrives later through
        // candlesFlow.
        if (lastKey == "${currencyPair.symbol}:${timeFrame.code}" && deduplicateCandles().size > 20){
            // A flat candle (open, close, low and high equal) gets the next candle's open as its
            // close. The last candle uses its own open, so it stays unchanged.
            val fixedList = deduplicateCandles().mapIndexed { i, c ->
                if(c.open == c.close && c.open == c.low && c.open == c.high) {
                    Logger3.tag("TradingService").debug("error open/close $c")
                    // 用下一根k线的开盘价作为收盘价，最后一根用自身的开盘价
                    val prevClose = deduplicateCandles()[
                        if (i == deduplicateCandles().size - 1) i else i + 1
                    ].open
                    c.copy(open = c.open, close = prevClose)
                } else c
            }
            // Emission runs in scope, so the caller gets fixedList at once while the flow updates
            // asynchronously.
            scope.launch {
                Logger3.tag("TradingService").debug("cash candlesticks")
                candlesFlow.emit(fixedList)
            }
            return fixedList
        }
        scope.launch(block = CandlestickLoader(this,currencyPair,place,timeFrame))
        scope.launch(block = CandleSourceLoader(this,currencyPair,place,timeFrame))
        return emptyList()
    }

    /**
     * Sorts by date, then keeps the first candle for each timestamp in milliseconds. A new list is
     * built on every call.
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
        // Skips the refresh when there is neither a live session nor a stored token.
        if (!accountState.hasSession() && accountState.preferences.token().isEmpty()){
            return
        }
        // Clears the previous error before the new load.
        errorFlow.value = null
        scope.launch(block = LoadTradingParamsTask(this,isFirst))
    }

    /**
     * 开始连接交易服务
     */
    fun start() {
        Logger3.tag("TradingService").debug("start ${job == null} ${job?.isActive}")
        // Does nothing while a connection job is active. A finished job is cancelled and then
        // replaced.
        if (job?.isActive == true) {
            return
        }
        Logger3.tag("TradingService").debug("launch")
        job?.cancel()
        job = scope.launch(block = ConnectFeedsTask(this))
    }

    /**
     * 订阅交易品种
     */
    suspend fun subscribeSymbols(){
        // The set merges symbols from all places and extraSymbols without duplicates.
        val finalSymbols = placeSubscriptions.toList().map { it.second }.toMutableSet()
        finalSymbols.addAll(extraSymbols)
        Logger3.tag("TradingService").debug("subscribe $finalSymbols")
        subscriber.subscribe(finalSymbols)
    }

}
