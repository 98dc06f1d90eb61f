/*
 * Fetches pages of deals and trading settings from RPC clients on the IO dispatcher, and turns
 * server records into the app's deal and settings models. loadDefaultPairs supplies the pair list
 * that the fetch methods need: each deal's pair and each premium pair is looked up in that list by
 * its code. applyDefaults writes remote-config chart defaults into the preferences, and
 * getChartState reads the same keys back. The private helpers at the end map the server and model
 * member names onto the names this repository uses.
 */
package retry2

import app.config.RemoteDataRepository
import app.grpc.ModelMappers
import app.model3.CandleInterval
import app.model3.ChartType
import app.model3.CurrencyPair
import app.model3.DealStatus
import app.model3.Domain
import app.model3.NextWeekend
import app.model3.Pagination
import app.model3.TournamentTypes
import app.model3.TradeParams
import app.model3.TradeSettings
import ads.protocol.TimeResponse
import ads.protocol.TradingConfig
import app.model3.DealItem
import app.model3.DealType
import app.query.Deal
import app.query.ItemList
import pagination.PageCursor
import app.rpc.AuthStub
import app.rpc.GameClient
import app.rpc.OrderClient
import app.rpc.StatusRpcClient
import app.state2.SelectionState
import app.storage.SessionStore
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * orderClient serves the deal pages, settingsClient the weekend range and trading config,
 * remoteSource the remote-config defaults, tradeMemorySource the pairs already in memory, and
 * localPreferences the saved chart choices.
 */
class TradingRepository(
    val remoteSource: RemoteDataRepository,
    val tradeMemorySource: SelectionState,
    val localPreferences: SessionStore,
    val tournamentOrderClient: OrderClient,
    val settingsClient: StatusRpcClient,
    val candlestickClient: GameClient,
    val orderClient: AuthStub
) {
    /**
     * Requests one page of deals filtered by tournament types and by the status code, passing
     * startId, limit and order through unchanged, nulls included. The returned hasMore and cursor
     * token let a caller ask for the next page.
     */
    suspend fun fetchPairs(
        pagination: TournamentTypes,
        type: DealStatus,
        startId: String?,
        limit: Int?,
        order: String?
    ): Pagination {
        return withContext(Dispatchers.IO) {
            orderClient.requestBatchSession(
                pagination.types as List<String>,
                startId,
                limit,
                order,
                type.code
            )
        }.run {
            Pagination(
                this.pagination.hasMore,
                this.pagination.startId,
                this.itemsList.map { orderInfo ->
                    ModelMappers.toDeal(orderInfo).run {
                        // loadDefaultPairs runs once for each deal on the page. The !! throws if
                        // the deal's pair code is not in that list, and then the whole page fails.
                        copy(pairDescriptor = loadDefaultPairs().firstOrNull { pair -> pair.pair == orderInfo.pair }!!)
                    }
                }
            )
        }
    }

    suspend fun fetchWeekendRange(): Serializable = settingsClient.fetchProfile()
        .run {
            // Timber.tag applies only to the next log call, so the Timber.d inside also is the one
            // tagged "Weekend".
            Timber.tag("Weekend")
            NextWeekend(
                this.start,
                this.end
            )
                .also {
                    // Inside also, `this` is still the fetched response from run, not the
                    // NextWeekend. Date(long) reads start and end as epoch milliseconds, and both
                    // the readable date and the raw number are logged.
                    Timber.d("start ${Date(this.start)} ${this.start} end ${Date(this.end)} ${this.end}")
                }
        }

    /**
     * Differs from fetchPairs in the client call: it filters by the domain's name, sends null as
     * the second argument, and passes limit before startId.
     */
    suspend fun fetchChartPairs(
        pagination: Domain,
        startId: String,
        limit: Int,
        order: String
    ): Pagination {
        return withContext(Dispatchers.IO) {
            orderClient.requestSession(pagination.name, null, limit, startId, order)
        }.run {
            Pagination(
                this.pagination.hasMore,
                this.pagination.startId,
                this.itemsList.map { orderInfo ->
                    ModelMappers.toDeal(orderInfo).run {
                        // Resolves each deal's pair the same way as fetchPairs, so an unknown pair
                        // code throws here too.
                        copy(pairDescriptor = loadDefaultPairs().firstOrNull { pair -> pair.pair == orderInfo.pair }!!)
                    }
                }
            )
        }
    }

    /**
     * Uses the in-memory items when there are any. When the list is empty it fetches through
     * BackoffRetryFetch on the IO dispatcher. Both results are cast to List<CurrencyPair> without
     * a check.
     */
    suspend fun loadDefaultPairs(): List<CurrencyPair> =
        tradeMemorySource.let { state ->
            if (state.items.isEmpty()) {
                withContext(Dispatchers.IO) { BackoffRetryFetch(this@TradingRepository).fetch() as List<CurrencyPair> }
            } else state.items as List<CurrencyPair>
        }

    suspend fun fetchSettings(): TradeParams {
        // The pairs are loaded before the config call so that the premium-pair lookup below has
        // them. A premium pair code missing from this list makes the !! below throw.
        val defaultItems = loadDefaultPairs()
        // Multipliers are paired with true when they are absent from defaultOrderMultiplier:
        // premium [1, 5] with default [1] gives [(1, false), (5, true)]. Unparsable balances
        // become 0.0. defaultOrderAmount truncates, so "12.7" gives 12, and a non-numeric value
        // throws. Premium pairs are marked premium only when their code is absent from
        // defaultAvailablePairs.
        return withContext(Dispatchers.IO) {
            settingsClient.fetchStatus()
        }.let { config ->
            TradeParams(
                multipliers = config.premiumOrderMultiplierList.map { multiplier ->
                    Pair(
                        multiplier,
                        !config.defaultOrderMultiplier.contains(multiplier)
                    )
                },
                availablePairs = config.availablePairsList.map { pair ->
                    CurrencyPair(
                        pair = pair,
                        descriptor = 2,
                        isPremium = false
                    )
                },
                premiumAvailablePairs = config.premiumAvailablePairsList.map { pair ->
                    CurrencyPair(
                        pair = pair,
                        descriptor = 2,
                        isPremium = false
                    )
                },
                globalInitialBalance = config.globalInitialBalance.toDoubleOrNull() ?: 0.0,
                weekInitialBalance = config.weekInitialBalance.toDoubleOrNull() ?: 0.0,
                monthInitialBalance = config.monthInitialBalance.toDoubleOrNull() ?: 0.0,
                defaultOrderAmount = config.defaultOrderAmount.toDouble().toInt(),
                rewardTime = config.rewardsTime,
                minSupportedAndroidVersion = config.minSupportedAndroidVersion,
                latestAndroidVersion = config.latestAndroidVersion,
                orderLeverageCommissionRate = 0.0
            ).let { params ->
                // Available pairs are rebuilt from the premium pairs resolved against the loaded pair list
                params.copy(
                    availablePairs = params.premiumAvailablePairs
                        .map { defaultItems.firstOrNull { pair -> pair.pair == it.pair }!! }
                        .map { pair ->
                            CurrencyPair(
                                pair = pair.pair,
                                descriptor = pair.descriptor,
                                isPremium = !config.defaultAvailablePairs.contains(pair.pair)
                            )
                        }
                )
            }
        }
    }

    /**
     * Built only from memory and preferences, with no network call, so it can run synchronously.
     */
    fun getChartState(): TradeSettings {
        val rawCode =
            localPreferences.prefs.getString(
                "key_pair_currency_code",
                ""
            )!!
        // A saved code that is not among the in-memory items still gives a pair, with descriptor 0
        // and not premium.
        val defaultPair = CurrencyPair(rawCode, descriptor = 0, isPremium = false)
        val pair = (tradeMemorySource.items as List<CurrencyPair>).firstOrNull { pair ->
            pair.pair == defaultPair.pair
        } ?: defaultPair
        val interval = localPreferences.getTimeChartInterval()
        // The stored int is a ChartType ordinal, written by applyDefaults. -1 means nothing is
        // stored and falls back to CANDLESTICK.
        val chartType = localPreferences.prefs.getInt("key_type_chart", -1)
            .let { index -> if (index >= 0) ChartType.values()[index] else ChartType.CANDLESTICK }
        return TradeSettings(interval, chartType, pair)
    }

    /**
     * Each remote default overrides the saved choice only when it can be read and recognised.
     * Otherwise the value already in preferences, or the built-in fallback, is written back.
     */
    suspend fun applyDefaults() {
        val pairs = loadDefaultPairs()
        val tempChartType = try {
            // A read or number-conversion failure is logged and becomes -1, which the when below
            // treats as no remote default.
            ConfigReader.read(remoteSource.remoteConfig, "default_type_chart").asLong()
        } catch (e: Throwable) {
            Timber.e(e)
            -1L
        }
        // The remote value is a fixed code, 0 for line and 1 for candlestick, not a ChartType
        // ordinal. Any other number keeps the stored type.
        val chartType = when (tempChartType) {
            0L -> ChartType.LINE
            1L -> ChartType.CANDLESTICK
            else -> localPreferences.prefs.getInt("key_type_chart", -1)
                .let { index -> if (index >= 0) ChartType.values()[index] else ChartType.CANDLESTICK }
        }
        val tempTimeChart = try {
            ConfigReader.read(remoteSource.remoteConfig, "default_time_frame").asString()
        } catch (e: Throwable) {
            Timber.e(e)
            ""
        }
        // Matches the remote string against each interval's code. An unmatched or failed read
        // keeps the stored interval.
        val timeChart = when (tempTimeChart) {
            CandleInterval.INTERVAL_1MIN.code -> CandleInterval.INTERVAL_1MIN
            CandleInterval.INTERVAL_5MIN.code -> CandleInterval.INTERVAL_5MIN
            CandleInterval.INTERVAL_15MIN.code -> CandleInterval.INTERVAL_15MIN
            CandleInterval.INTERVAL_1HOUR.code -> CandleInterval.INTERVAL_1HOUR
            CandleInterval.INTERVAL_4HOURS.code -> CandleInterval.INTERVAL_4HOURS
            CandleInterval.INTERVAL_1DAY.code -> CandleInterval.INTERVAL_1DAY
            else -> localPreferences.getTimeChartInterval()
        }
        val pairCode = try {
            ConfigReader.read(remoteSource.remoteConfig, "default_pair").asString()
        } catch (e: Throwable) {
            Timber.e(e)
            ""
        }
        // The remote pair is used only if it appears in the loaded pair list. Otherwise the saved
        // code is wrapped as a plain pair with descriptor 0.
        val pair = pairs.firstOrNull { currencyPair -> currencyPair.pair == pairCode }
            ?: localPreferences.prefs.getString("key_pair_currency_code", "")!!
                .let { currencyCode ->
                    CurrencyPair(
                        pair = currencyCode,
                        descriptor = 0,
                        isPremium = false
                    )
                }
        // Chart type and interval are saved as ordinals, so reordering ChartType or CandleInterval
        // changes what the stored numbers mean. Each key goes through its own edit and apply.
        localPreferences.prefs.edit().putInt("key_time_chart", timeChart.ordinal).apply()
        localPreferences.prefs.edit().putInt("key_type_chart", chartType.ordinal).apply()
        localPreferences.prefs.edit()
            .putString("key_pair_currency_code", pair.pair).apply()
    }
}

// The names this file reads, standing for the members the classes hold.
private val TimeResponse.start get() = startAt
private val TimeResponse.end get() = endsAt
/**
 * Delegates to SessionStore.getCandleInterval.
 */
private fun SessionStore.getTimeChartInterval() = getCandleInterval()
private val CurrencyPair.descriptor get() = type

/** Reads one remote config value by key. */
private object ConfigReader {
    /**
     * Returns the raw value. Callers convert it inside their own try, so conversion errors are
     * caught there.
     */
    fun read(config: com.google.firebase.remoteconfig.FirebaseRemoteConfig, key: String) = config.getValue(key)
}

private val PageCursor.startId get() = token
/**
 * Unchecked casts of the server lists. A wrong element type fails later, at the point of use.
 */
private val ItemList.itemsList get() = items as List<Deal>
private val TradingConfig.premiumOrderMultiplierList get() = premiumOrderMultiplier as List<Int>
private val TradingConfig.availablePairsList get() = availablePairs as List<String>
private val TradingConfig.premiumAvailablePairsList get() = premiumAvailablePairs as List<String>
private val TradeParams.premiumAvailablePairs get() = premPairs

/**
 * Forwards the three arguments by position to the model constructor.
 */
private fun CurrencyPair(pair: String, descriptor: Int, isPremium: Boolean) = app.model3.CurrencyPair(pair, descriptor, isPremium)

/**
 * Named parameters are passed to the constructor positionally in its own order: month balance
 * before week balance, and rewardTime before defaultOrderAmount. Any edit must keep these
 * positions aligned.
 */
private fun TradeParams(
    multipliers: List<Pair<Int, Boolean>>,
    availablePairs: List<CurrencyPair>,
    premiumAvailablePairs: List<CurrencyPair>,
    globalInitialBalance: Double,
    weekInitialBalance: Double,
    monthInitialBalance: Double,
    defaultOrderAmount: Int,
    rewardTime: String,
    minSupportedAndroidVersion: Long,
    latestAndroidVersion: Long,
    orderLeverageCommissionRate: Double
) = app.model3.TradeParams(
    multipliers, availablePairs, premiumAvailablePairs,
    globalInitialBalance, monthInitialBalance, weekInitialBalance, rewardTime, defaultOrderAmount,
    minSupportedAndroidVersion, latestAndroidVersion, orderLeverageCommissionRate
)

/**
 * Rebuilds the params with a new availablePairs and every other field unchanged, in the same
 * positional order as the builder above.
 */
private fun TradeParams.copy(availablePairs: List<CurrencyPair>) = app.model3.TradeParams(
    multipliers, availablePairs, premPairs, globalInitialBalance, monthInitialBalance, weekInitialBalance,
    rewardTime, defaultOrderAmount, minSupportedAndroidVersion, latestAndroidVersion, orderLeverageCommissionRate
)

/** An order of the server as a deal; its pair is resolved by the caller. */
private fun ModelMappers.Companion.toDeal(order: Deal) = DealItem(
    order.id, order.amount, order.openRate.toDoubleOrNull() ?: 0.0,
    Date(order.completedAt), Date(order.openedAt),
    DealType.values().firstOrNull { it.code == order.dealType }, order.domain, order.multiplier, order.ownerId,
    CurrencyPair(order.pair, 0, false), order.slAmount, order.tpAmount,
    DealStatus.values().firstOrNull { it.code == order.status }, order.openedAt,
    order.completeRate.toDoubleOrNull(), order.profit.toDoubleOrNull(), false
)

/**
 * Replaces only the pair. Every other deal field is carried over in constructor order.
 */
private fun DealItem.copy(pairDescriptor: CurrencyPair) = DealItem(
    dealId, amount, openRate, completedAt, openedAt, dealType, domain, multiplier, ownerId,
    pairDescriptor, slAmount, tpAmount, status, updatedTime, completeRate, profit, isCancelable
)
