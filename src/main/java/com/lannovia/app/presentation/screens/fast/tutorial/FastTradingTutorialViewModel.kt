/*
 * Runs a scripted fast-trading tutorial in which the user's chosen direction rewrites the upcoming
 * rate list so the result follows a fixed table. StartTutorial starts a ticker that advances
 * rateIndex once per second. A direction action stops that ticker and calls placeBet, which
 * records a Bet and then calls applyBetDirection; that rewrites future rates and starts a
 * countdown through the matching wait step. Each countdown ends by unlocking betting and moving to
 * the next step, and the last one saves completion and sends the total result. Finished then
 * checks boarding before closing.
 */
package com.lannovia.app.presentation.screens.fast.tutorial

import androidx.lifecycle.viewModelScope
import app.cryptomania.com.presentation.clan_wars.fight.models.BetDirection
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.usecase.fast.SaveCompletedFastTradingTutorialUseCase
import com.lannovia.app.domain.usecase.fast.TransactionFastTradeUseCase
import com.lannovia.app.domain.usecase.lobby.GetBoardingButtonUseCase
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.battlefield.fight.models.Bet
import com.lannovia.app.presentation.screens.fast.tutorial.FastTradingTutorialMVI.Action
import com.lannovia.app.presentation.screens.fast.tutorial.FastTradingTutorialMVI.Event
import com.lannovia.app.presentation.screens.fast.tutorial.FastTradingTutorialMVI.State
import com.lannovia.app.presentation.screens.fast.tutorial.FastTradingTutorialMVI.TutorialStep
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.log
import kotlin.math.pow
import kotlin.math.round

class FastTradingTutorialViewModel(
    private val saveCompletedFastTradingTutorialUseCase: SaveCompletedFastTradingTutorialUseCase,
    private val transactionUseCase: TransactionFastTradeUseCase,
    private val getBoardingButtonUseCase: GetBoardingButtonUseCase
) : MVIViewModel<State, Action, Event>(State(
    progress = 1f
)) {
    /**
     * Holds only the ticker started by startInfiniteTimer; the countdowns started by startTimer
     * are not stored and cannot be cancelled here.
     */
    private var timerJob: Job? = null
    /**
     * Set while a countdown runs, so direction actions during a wait step are ignored until
     * startTimer clears it.
     */
    private var betInProgress: Boolean = false
    /**
     * Differs from state.rateIndex: it is only set on the first ChooseDirection bet, so later
     * steps keep using that earlier index as the base rate.
     */
    private var rateIndex = 0
    /**
     * Every stake is multiplier * stakeAmount, which is 2 * 100_000 = 200_000.
     */
    private var multiplier = 2
    private var stakeAmount = 100_000L
    /**
     * Shared by all countdowns and decremented by 7, 8 and 5 seconds in turn, so across the three
     * steps it falls from 20 to 0.
     */
    private var timeRemaining = 20L

    /**
     * Uses only the first emission of the boarding button flow and sends Close whether that
     * succeeds or fails.
     */
    private fun checkBoarding() {
        viewModelScope.launch {
            runCatching {
                getBoardingButtonUseCase()
                    .first()
            }.onSuccess { btn ->
                sendEvent(Event.Close)

                // An empty steps list satisfies all, so only isFinished decides; a null button
                // sends nothing beyond Close.
                if (btn?.steps?.all { it.isCompleted } == true) {
                    if (btn.isFinished) sendEvent(Event.ShowBoardingFinished)
                }
            }.onFailure {
                sendEvent(Event.Close)
            }
        }
    }

    /**
     * Measures the open bet against a given rate. Example: entryRate 1.0, rate 1.01 and stake
     * 200_000 give 2_000 for Buy and -2_000 for Sell.
     */
    private fun calculateProfit(bet: Bet?, rate: Double?): Double? {
        if (rate == null || bet == null) return null

        val direction = when (bet.direction) {
            BetDirection.Buy -> 1.0
            BetDirection.Sell -> -1.0
        }

        val stake = multiplier * stakeAmount
        return ((rate / bet.entryRate) * stake - stake) * direction
    }

    override fun handleAction(action: Action) {
        when (action) {
            is Action.StartTutorial -> {
                startInfiniteTimer()
                updateState {
                    startTutorialState(it)
                }
            }
            is Action.ChangeDirection -> {
                // Stops the ticker before betting, so the countdown in startTimer becomes the only
                // thing moving rateIndex.
                if (betInProgress) return

                timerJob?.cancel()
                placeBet(action.direction)
            }
            Action.Next -> {
                when (state.value.step) {
                    TutorialStep.ChooseDirection,
                    TutorialStep.ChooseDirection2,
                    TutorialStep.ChooseDirection3 -> {
                        if (betInProgress) return

                        timerJob?.cancel()

                        // Next flips the direction stored in state, so each step opens the
                        // opposite position of the previous one.
                        val nextDirection = if (state.value.direction == BetDirection.Buy) {
                            BetDirection.Sell
                        } else {
                            BetDirection.Buy
                        }
                        placeBet(nextDirection)
                    }
                    else -> Unit
                }
            }
            Action.Finished -> checkBoarding()
        }
    }

    private fun startTutorialState(current: State): State {
        return current.copy(
            step = TutorialStep.ChooseDirection
        )
    }

    private fun placeBet(direction: BetDirection) {
        // Without a rate at the current index, no bet is placed and no countdown starts.
        val currentRate = state.value.rates.getOrNull(state.value.rateIndex) ?: return

        // The profit stored on this new bet is the outcome of closing the previous bet at the
        // current rate, or 0.0 for the first bet.
        val bet = Bet(
            direction = direction,
            amount = stakeAmount * multiplier,
            rateIdx = state.value.rateIndex,
            entryRate = currentRate,
            profit = calculateProfit(state.value.bets.lastOrNull(), currentRate) ?: 0.0
        )

        val newBets = state.value.bets + bet

        // Gains and losses are summed separately; lossSum stays zero or negative.
        val profitSum = newBets
            .filter { it.profit > 0 }
            .sumOf { it.profit }

        val lossSum = newBets
            .filter { it.profit < 0 }
            .sumOf { it.profit }

        // On the first step, rates are extended when fewer than 21 remain from the current index.
        // Example: rateIndex 10 and size 25 give 31 > 25, so extraRates is appended.
        val rates = if (
            state.value.step == TutorialStep.ChooseDirection &&
            state.value.rateIndex + 21 > state.value.rates.size
        ) state.value.rates + FastTradingTutorialMVI.extraRates() else state.value.rates

        updateState {
            updateBetState(
                rates = rates,
                bets = newBets,
                profitSum = profitSum,
                lossSum = lossSum,
                direction = direction,
                current = it
            )
        }

        // Called after updateState, because it reads rates and step back from state.
        applyBetDirection(direction)
    }

    private fun updateBetState(
        rates: List<Double>,
        bets: List<Bet>,
        profitSum: Double,
        lossSum: Double,
        direction: BetDirection,
        current: State
    ): State {
        return current.copy(
            rates = rates,
            bets = bets,
            profitSum = profitSum,
            lossSum = lossSum,
            direction = direction
        )
    }

    fun applyBetDirection(direction: BetDirection) {
        betInProgress = true

        val rates = state.value.rates

        // Only the first bet captures the index, so lastRate stays the first bet's entry rate for
        // every later step.
        if (state.value.step == TutorialStep.ChooseDirection) {
            rateIndex = state.value.rateIndex
        }

        val lastRate = rates[rateIndex]
        AppLogger.tag("FastTradingTutorial").log("lastRate $lastRate")

        // The table is split into 7, 8 and the remaining entries, matching the 7, 8 and 5 second
        // waits in which one index is consumed per tick.
        val changes = when (state.value.step) {
            TutorialStep.ChooseDirection -> FastTradingTutorialMVI.rateTable().subList(0, 7)
            TutorialStep.ChooseDirection2 -> FastTradingTutorialMVI.rateTable().subList(7, 15)
            else -> FastTradingTutorialMVI.rateTable().subList(15, FastTradingTutorialMVI.rateTable().size)
        }

        // Rates after the current index follow the scripted changes in the chosen direction
        var changeIdx = 0
        val newRates = rates.mapIndexed { idx, rate ->
            if (idx > state.value.rateIndex) {
                // Indices beyond the scripted slice get a change of 0.0 and so repeat lastRate.
                val change = if (changeIdx in changes.indices) changes[changeIdx] else 0.0
                val changePct = if (direction == BetDirection.Buy) change else -change
                // Each change is relative to lastRate, not chained. Example: lastRate 1.2 and
                // change 0.01 give 1.212 for Buy and 1.188 for Sell.
                val newValue = lastRate * (1 + changePct)
                changeIdx++
                (newValue).roundTo(4)
            } else {
                rate
            }
        }

        val waitTime = when (state.value.step) {
            TutorialStep.ChooseDirection -> 7
            TutorialStep.ChooseDirection2 -> 8
            else -> 5
        }

        val waitStep = when (state.value.step) {
            TutorialStep.ChooseDirection -> TutorialStep.Wait7Seconds
            TutorialStep.ChooseDirection2 -> TutorialStep.Wait8Seconds
            else -> TutorialStep.WaitResult
        }

        updateState {
            updateStepWithRates(
                newStep = waitStep,
                rates = newRates,
                direction = direction,
                current = it
            )
        }
        // startTimer reads the wait step from state to pick the following step, so this call must
        // come after the updateState above.
        startTimer(waitTime)
    }

    private fun updateStepWithRates(
        newStep: TutorialStep,
        rates: List<Double>,
        direction: BetDirection,
        current: State
    ): State {
        return current.copy(
            step = newStep,
            rates = rates,
            direction = direction
        )
    }

    /**
     * Example: 1.23456789 with scale 4 becomes round(12345.6789) / 10000 = 1.2346;
     * kotlin.math.round sends exact halves to the even integer.
     */
    fun Double.roundTo(scale: Int): Double {
        val factor = 10.0.pow(scale)
        return round(this * factor) / factor
    }

    /**
     * Loops until cancelled through timerJob; in this class only StartTutorial starts it.
     */
    fun startInfiniteTimer() {
        timerJob = viewModelScope.launch {

            while (true) {
                val newIdx = (state.value.rateIndex + 1).coerceAtMost(state.value.rates.lastIndex)

                // When the index reaches the last rate, extraRates is appended in the same update,
                // so the next tick has a rate to move to.
                if (newIdx + 1 >= state.value.rates.size) {
                    updateState {
                        val newRates = state.value.rates + FastTradingTutorialMVI.extraRates()
                        it.copy(
                            rateIndex = newIdx,
                            rates = newRates,
                        )
                    }
                } else {
                    updateState {
                        it.copy(
                            rateIndex = newIdx,
                        )
                    }
                }

                delay(1000)
            }
        }
    }


    /**
     * The index is capped at lastIndex and never extended here, so extra ticks beyond the rates
     * list repeat the last rate.
     */
    fun startTimer(seconds: Int) {
        var time = seconds
        var result = 0.0

        viewModelScope.launch {
            // Read once before the loop: Wait7Seconds leads to ChooseDirection2, Wait8Seconds to
            // ChooseDirection3, and any other step to Finished.
            val nextStep = when (state.value.step) {
                TutorialStep.Wait7Seconds -> TutorialStep.ChooseDirection2
                TutorialStep.Wait8Seconds -> TutorialStep.ChooseDirection3
                else -> TutorialStep.Finished
            }

            while (time > 0) {
                val newIdx = (state.value.rateIndex + 1).coerceAtMost(state.value.rates.lastIndex)

                time--
                timeRemaining -= 1
                // Example: after the first 7-second wait, 13 / 20 gives a progress of 0.65.
                val progress = timeRemaining / 20.toFloat()

                val profitSum = state.value.bets
                    .filter { it.profit > 0 }
                    .sumOf { it.profit }

                val lossSum = state.value.bets
                    .filter { it.profit < 0 }
                    .sumOf { it.profit }

                val currentRate = state.value.rates.getOrNull(newIdx)
                AppLogger.tag("FastTradingTutorial").log("currentIdx $newIdx currentRate $currentRate")

                val bet = state.value.bets.lastOrNull()
                // The open bet's unrealised result is added to the closed totals only for display;
                // it is never stored on a bet.
                val currentResult = calculateProfit(bet, currentRate) ?: 0.0
                var profit = profitSum
                var lose = lossSum

                if (currentResult > 0) {
                    profit += currentResult
                }

                if (currentResult < 0) {
                    lose += currentResult
                }
                // On the last tick this value includes the open bet, and it is the amount sent to
                // transactionUseCase.
                result = profit + lose
                AppLogger.tag("FastTradingTutorial").log("profit $profitSum lose $lossSum $currentResult result $result")

                updateState {
                    it.copy(
                        rateIndex = newIdx,
                        timeRemaining = timeRemaining,
                        profitSum = profitSum,
                        lossSum = lossSum,
                        currentResult = currentResult,
                        totalResult = result,
                        progress = progress
                    )
                }

                delay(1000)
            }

            // Betting is unlocked before the step changes, so an action may already pass the guard
            // while the step is still the wait step.
            betInProgress = false

            if (nextStep == TutorialStep.Finished) {
                AppLogger.tag("FastTradingTutorial").log("transactionUseCase send $result")

                saveCompletedFastTradingTutorialUseCase()
                // A failure of the transaction is swallowed, and the step still moves on;
                // saveCompletedFastTradingTutorialUseCase is not wrapped, so a failure there ends
                // this coroutine before the step update.
                runCatching { transactionUseCase.invoke(result) }
            }
            updateState {
                it.copy(
                    step = nextStep
                )
            }
        }
    }

    companion object
}
