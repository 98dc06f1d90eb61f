/*
 * Runs a timed trading round over a loaded price series. loadRates fetches the prices, and
 * placeBet records bets at the current index and starts the countdown if none is running. The
 * coroutine in startTimer then moves the index forward on each tick and republishes running profit
 * and loss. When time runs out it folds the open bet into the totals, publishes and saves the
 * result. reset cancels the countdown, clears everything and reloads prices. All round data lives
 * in one MutableStateFlow exposed read-only as state, while ratesLoaded and timerJob are plain
 * fields shared by these methods.
 */
package com.lannovia.app.domain.service

import app.cryptomania.com.presentation.clan_wars.fight.models.BetDirection
import app.cryptomania.com.presentation.clan_wars.fight.models.SpeedMode
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.repository.AuthRepository
import com.lannovia.app.domain.repository.FastTradingRepository
import com.lannovia.app.domain.usecase.fast.FastTradingCanShowAdUseCase
import com.lannovia.app.domain.usecase.fast.GetFastTradeRatesUseCase
import com.lannovia.app.presentation.screens.battlefield.fight.models.Bet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.debug

class FastTradingService(
    private val coroutineScope: CoroutineScope,
    private val getFastTradeRatesUseCase: GetFastTradeRatesUseCase,
    private val chronosService: ChronosService,
    private val fastTradingRepository: FastTradingRepository,
    private val fastTradingCanShowAdUseCase: FastTradingCanShowAdUseCase,
    private val authRepository: AuthRepository,
) {

    private val mutableState = MutableStateFlow(State())

    val state = mutableState.asStateFlow()

    private var ratesLoaded = false

    private var timerJob: Job? = null

    /**
     * Profit of a bet at price on a fixed 200000 stake: the relative price change times 200000,
     * with the sign flipped for Sell. For example, entry 100 and price 101 give (1.01 * 200000 -
     * 200000) = 2000 for Buy and -2000 for Sell. Returns null when either argument is null.
     */
    private fun calculateProfit(bet: Bet?, price: Double?): Double? {
        if (price == null) {
            return null
        }
        if (bet == null) {
            return null
        }
        val entry = bet.rate
        val direction = bet.direction
        val mode = when (direction) {
            BetDirection.Buy -> 1
            BetDirection.Sell -> -1
        }
        return ((price / entry) * 200000.0 - 200000.0) * mode
    }

    fun startTimer() {
        // endTime is fixed once, and each tick measures remaining time against it, so time spent
        // in delay or in state updates does not stretch the countdown.
        val endTime = chronosService.currentTimeMillis() + getInitDuration() * 1000L
        mutableState.update {
            it.copy(
                timer = getInitDuration(),
            )
        }

        // Cancelling any earlier loop keeps a single coroutine writing the timer fields.
        timerJob?.cancel()
        AppLogger.withTag("FastTradingService").debug("startTimer")
        timerJob = coroutineScope.launch {
            var profitNow = 0.0
            var lostNow = 0.0
            var currentProfit = 0.0
            var lastRate: Double? = null
            var lastBet: Bet? = null
            while (true) {
                // The index moves one step per tick and stops at the last price. With an empty
                // rates list, lastIndex is -1, so idx becomes -1, getOrNull yields null and the
                // open profit falls back to 0.
                val idx = (state.value.currentIdx + 1).coerceAtMost(state.value.rates.lastIndex)
                // These totals cover only the profits stored on bets. The open position's profit
                // is kept apart as currentProfit.
                profitNow = state.value.bets.filter { it.profit > 0.0 }
                    .sumOf { it.profit }
                lostNow = state.value.bets.filter { it.profit < 0.0 }
                    .sumOf { it.profit }

                val rate = state.value.rates.getOrNull(idx)
                lastRate = rate

                val lastBetLocal = state.value.bets.lastOrNull()
                lastBet = lastBetLocal

                // Only the most recent bet is treated as open, priced against the rate at the new
                // index.
                val currentProfitLocal = calculateProfit(
                    bet = lastBetLocal,
                    price = rate,
                )
                    ?: 0.0

                currentProfit = currentProfitLocal

                val currentTime = chronosService.currentTimeMillis()
                val remaining = endTime - currentTime
                // The count is raised only when it is already nonzero, so a zero count stays zero.
                if (remaining <= 0) {
                    if (fastTradingRepository.getCount() != 0) {
                        fastTradingRepository.setCount(
                            fastTradingRepository.getCount() + 1
                        )
                    }
                    break
                }
                // The logged totals add the open profit to its side, but the state update below
                // stores them without it.
                AppLogger.withTag("FastTradingService").debug("Timer process profitNow: " + (if (currentProfitLocal > 0.0) profitNow + currentProfitLocal else profitNow) + " lostNow: " + (if (currentProfitLocal < 0.0) lostNow + currentProfitLocal else lostNow) + " currentProfit: " + currentProfitLocal)

                // Remaining milliseconds are truncated to whole seconds, so 59500 is shown as 59.
                mutableState.update {
                    it.copy(
                        profitNow = profitNow,
                        lostNow = lostNow,
                        currentProfit = currentProfitLocal,
                        currentIdx = idx,
                        timer = remaining / 1000,
                    )
                }

                delay(
                    SpeedMode.Normal.delayMillis,
                )
            }

            AppLogger.withTag("FastTradingService").debug("Timer finished profit: $profitNow lose: $lostNow currentProfit: $currentProfit")
            // The result is settled profits plus settled losses plus the open profit. For example,
            // +3000 and -1000 settled with -500 open gives 1500.
            var profit = profitNow
            if (currentProfit > 0.0) {
                profit += currentProfit
            }
            var lost = lostNow
            if (currentProfit < 0.0) {
                lost += currentProfit
            }
            val result = profit + lost

            // The open bet is closed at the last seen rate as an extra Bet so that the published
            // totals include it. The extended list is not written back to state.bets.
            var betsInDb = state.value.bets
            if (lastBet != null && lastRate != null) {
                betsInDb = betsInDb + Bet(
                    lastBet.direction,
                    200000L,
                    state.value.currentIdx,
                    lastRate,
                    currentProfit,
                )

                profitNow = betsInDb.filter { it.profit > 0.0 }
                    .sumOf { it.profit }
                lostNow = betsInDb.filter { it.profit < 0.0 }
                    .sumOf { it.profit }
            }

            AppLogger.withTag("FastTradingService").debug("Timer finished result: $result")
            // The timer returns to its full duration and direction is cleared, but bets and rates
            // stay in state until reset.
            mutableState.update {
                it.copy(
                    profitNow = profitNow,
                    lostNow = lostNow,
                    currentProfit = 0.0,
                    result = result,
                    timer = getInitDuration(),
                    direction = null,
                )
            }
            // Clearing the flag lets the next loadRates call fetch a fresh series.
            ratesLoaded = false

            fastTradingRepository.saveResult(result)

            timerJob?.cancel()
        }
    }

    /**
     * Blocks the calling thread until the premium flow emits, then gives 80 seconds for premium
     * and 60 otherwise.
     */
    fun getInitDuration() : Long {
        val isPremium = runBlocking {
            authRepository.isPremiumFlow().first()
        }
        return (if (isPremium) 20L else 0L) + 60L
    }

    /**
     * Does nothing when there is no price at the current index, for example before rates have
     * loaded.
     */
    fun placeBet(direction: BetDirection) {
        val rate = state.value.rates.getOrNull(state.value.currentIdx) ?: return
        val currentIndex = state.value.currentIdx
        // The new bet stores the previous bet's profit at this price, which settles that position.
        // A prior Buy at 100 placed again at 102 records 4000.
        val profitNow = calculateProfit(state.value.bets.lastOrNull(), rate) ?: 0.0
        val pendingBet = Bet(
            direction,
            200000L,
            currentIndex,
            rate,
            profitNow,
        )
        // Totals are recomputed over every bet. currentProfit drops to 0 because the new bet opens
        // at the current price.
        val newBets = state.value.bets + pendingBet
        val positive = newBets.filter { it.profit > 0.0 }
            .sumOf { it.profit }
        val negative = newBets.filter { it.profit < 0.0 }
            .sumOf { it.profit }

        mutableState.update {
            it.copy(
                bets = newBets,
                profitNow = positive,
                lostNow = negative,
                currentProfit = 0.0,
                direction = direction,
            )
        }

        // Timer is already running
        if (timerJob?.isActive == true) {
            // Later bets join the countdown already running instead of restarting it.
            return
        }

        startTimer()
    }

    /**
     * Skips the fetch when prices are already loaded or a load is in flight, so repeated calls do
     * not fetch again.
     */
    fun loadRates() {
        if (ratesLoaded) {
            return
        }
        if (state.value.isLoading) {
            return
        }
        AppLogger.withTag("FastTradingService").debug("loadRates")
        mutableState.update {
            // Rates are emptied and isLoading is raised before launching, which makes the
            // isLoading guard effective at once.
            it.copy(
                rates = emptyList(),
                isLoading = true,
            )
        }
        coroutineScope.launch {
            runCatching {
                // runCatching turns any exception from the fetch into the onFailure branch.
                getFastTradeRatesUseCase.execute()
            }.onSuccess { rates ->
                ratesLoaded = true
                AppLogger.withTag("FastTradingService").debug("loadRates ${rates.size}")
                mutableState.update {
                    // The round starts at index 39, the same as State's default.
                    it.copy(
                        rates = rates,
                        isLoading = false,
                        currentIdx = 39,
                    )
                }
            }.onFailure { e ->
                mutableState.update {
                    it.copy(
                        rates = emptyList(),
                        isLoading = false,
                    )
                }
                // Leaving the flag false lets a later call retry the fetch.
                ratesLoaded = false

                println(e)
            }
        }
    }

    fun reset() {
        AppLogger.withTag("FastTradingService").debug("reset")
        // The zero result is saved in its own coroutine, so it is not ordered against the state
        // changes below.
        coroutineScope.launch {
            fastTradingRepository.saveResult(
                0.0,
            )
        }

        // The running countdown belongs to the previous round and must not update the new one.
        timerJob?.cancel()
        // Setting the job to null makes placeBet's isActive check start a new timer.
        timerJob = null

        ratesLoaded = false

        mutableState.update {
            // currentIdx is 0 only until a successful load sets it to 39.
            it.copy(
                rates = emptyList(),
                bets = emptyList(),
                profitNow = 0.0,
                lostNow = 0.0,
                currentProfit = 0.0,
                result = null,
                currentIdx = 0,
                timer = getInitDuration(),
                direction = null,
            )
        }

        // This reloads because ratesLoaded was just cleared. If a load is already in flight, the
        // call returns and that load fills the rates.
        loadRates()
    }

    companion object {
        /**
         * Snapshot of a round. currentIdx indexes rates, timer is seconds left, and result stays
         * null until a round ends or a reset.
         */
        data class State(
            val rates: List<Double> = emptyList(),
            val bets: List<Bet> = emptyList(),
            val profitNow: Double = 0.0,
            val lostNow: Double = 0.0,
            val currentProfit: Double = 0.0,
            val result: Double? = null,
            val isLoading: Boolean = false,
            val currentIdx: Int = 39,
            val timer: Long = 60,
            val direction: BetDirection? = null,
        )
    }

}
