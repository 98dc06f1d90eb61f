/*
 * Runs the fast trading screen by turning the trading service's state and user actions into screen
 * state, events and analytics. Initialisation starts coroutines that mirror every service state
 * emission into the screen state, check whether an earlier trade result is still pending, and
 * choose between a tutorial and a normal screen event. Actions arrive through handleAction and
 * either place a bet, apply a result or cancel the trade. Applying a result is guarded by the
 * isLoading flag, runs the trade use case, saves the profit through another use case if that
 * fails, and then resets the service.
 */
package com.lannovia.app.presentation.screens.fast.trading

import androidx.lifecycle.viewModelScope

import app.cryptomania.com.presentation.clan_wars.fight.models.BetDirection

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.service.FastTradingService
import com.lannovia.app.domain.service.GeneralChallengesService
import com.lannovia.app.domain.usecase.fast.CheckFastResultUseCase
import com.lannovia.app.domain.usecase.fast.FastTradingCanShowAdUseCase
import com.lannovia.app.domain.usecase.fast.IsCompletedFastTradingTutorialUseCase
import com.lannovia.app.domain.usecase.fast.SaveLostResultUseCase
import com.lannovia.app.domain.usecase.fast.TransactionFastTradeUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.analytics.FirebaseEvent
import com.lannovia.app.presentation.common.MVIViewModel

import kotlinx.coroutines.launch

import logging.log

import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logFastTrade

class FastTradingViewModel(
    private val tradeUseCase: TransactionFastTradeUseCase,
    private val checkFastResultUseCase: CheckFastResultUseCase,
    private val fastTradingCanShowAdUseCase: FastTradingCanShowAdUseCase,
    private val isCompletedFastTradingTutorialUseCase: IsCompletedFastTradingTutorialUseCase,
    private val fastTradingService: FastTradingService,
    private val saveLostResultUseCase: SaveLostResultUseCase,
    private val generalChallengesService: GeneralChallengesService
) : MVIViewModel<FastTradingMVI.State, FastTradingMVI.Action, FastTradingMVI.Event>(
    defaultState = FastTradingMVI.State()
) {

    /**
     * The three calls each launch their own coroutine, and none of them waits for the others to
     * finish.
     */
    init {
        log(AppLogger.forTag("FastTradingViewModel"), "init")
        observeServiceState()
        checkPreviousResult()
        loadTutorialState()
    }

    fun checkPreviousResult() {
        log(AppLogger.forTag("FastTradingViewModel"), "checkPreviousResult")
        viewModelScope.launch {
            runCatching {
                val resultProfit = checkFastResultUseCase.execute()
                log(AppLogger.forTag("FastTradingViewModel"), "checkPreviousResult $resultProfit")

                // Zero means no pending previous result, so rates load. Any other value shows the
                // result first. Exceptions are logged and rates load so the screen is not left empty.
                if (resultProfit == 0.0) {
                    fastTradingService.loadRates()
                } else {
                    // The ad check runs only when a previous result is pending, so the result
                    // screen knows whether it may offer the doubling option.
                    val canShowAd = fastTradingCanShowAdUseCase.execute()
                    log(AppLogger.forTag("FastTradingViewModel"), "checkPreviousResult canShow $canShowAd")

                    updateState {
                        it.copy(
                            canShowAd = canShowAd,
                            resultProfit = resultProfit
                        )
                    }
                }
            }.onFailure { error ->
                log(AppLogger.forTag("FastTradingViewModel"), "checkPreviousResult error $error")
                fastTradingService.loadRates()
            }
        }
    }

    fun loadTutorialState() {
        viewModelScope.launch {
            val completed = isCompletedFastTradingTutorialUseCase.execute()
            if (!completed) {
                sendEvent(FastTradingMVI.Event.ShowTutorial)
            } else {
                sendEvent(FastTradingMVI.Event.SendEvenScreen)
            }
        }
    }

    fun observeServiceState() {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope. Each emission overwrites every field
            // listed below, including resultProfit, which is set to the service's result even when
            // that result is null.
            fastTradingService.state.collect { serviceState ->
                val canShowAd = if (serviceState.result == null) {
                    state.value.canShowAd
                } else {
                    fastTradingCanShowAdUseCase.execute()
                }

                // Progress is the timer as a fraction of the full duration. For example, a timer
                // of 15 with a duration of 30 gives 0.5. Because this is float division, a zero
                // duration yields NaN or Infinity instead of throwing.
                val progress = serviceState.timer.toFloat() / fastTradingService.timerDuration.toFloat()
                log(AppLogger, "Timer: ${serviceState.timer}; $progress")

                updateState {
                    it.copy(
                        isServiceLoading = serviceState.isLoading,
                        canShowAd = canShowAd,
                        rates = serviceState.rates,
                        bets = serviceState.bets,
                        currentIdx = serviceState.currentIdx,
                        profitNow = serviceState.profitNow,
                        lostNow = serviceState.lostNow,
                        currentProfit = serviceState.currentProfit,
                        timer = serviceState.timer,
                        resultProfit = serviceState.result,
                        direction = serviceState.direction,
                        progress = progress
                    )
                }
            }
        }
    }

    override fun handleAction(action: FastTradingMVI.Action) {
        when (action) {
            is FastTradingMVI.Action.ChangeDirection -> {
                submitDirection(action.direction)
            }

            is FastTradingMVI.Action.DoubleProfit -> {
                // Applies the profit carried by the action, not the stored resultProfit.
                applyResult(action.profit)
            }

            FastTradingMVI.Action.CancelResult -> {
                cancelTrade()
            }

            FastTradingMVI.Action.ResultDismiss -> {
                // Dismissing applies the stored result. If resultProfit is null, nothing is
                // applied and the service is not reset.
                state.value.resultProfit?.let { applyResult(it) }
            }
        }
    }

    fun cancelTrade() {
        // Resets the service without running the trade use case, so the pending result is
        // discarded.
        fastTradingService.reset()
        updateState { it.copy(isLoading = false) }
    }

    fun submitDirection(direction: BetDirection) {
        // A non-null direction means a bet is already open. The first tap logs Trade and
        // FastTradeOpened, and later taps log Buy or Sell depending on the direction passed in.
        val isClosing = state.value.direction != null

        if (!isClosing) {
            FirebaseAnalytics.logFastTrade(FirebaseEvent.FastTrade.Action.Trade)

            AppMetrica.sendEventWithoutValue(AppMetricaEvent.FastTrade.Action.Trade)
            AppMetrica.sendEventWithoutValue(AppMetricaEvent.FastTradeOpened)
        } else if (direction == BetDirection.Buy) {
            FirebaseAnalytics.logFastTrade(FirebaseEvent.FastTrade.Action.Buy)

            AppMetrica.sendEventWithoutValue(AppMetricaEvent.FastTrade.Action.Buy)
        } else {
            FirebaseAnalytics.logFastTrade(FirebaseEvent.FastTrade.Action.Sell)

            AppMetrica.sendEventWithoutValue(AppMetricaEvent.FastTrade.Action.Sell)
        }

        // The bet goes to the service whichever analytics branch ran.
        fastTradingService.placeBet(direction)
    }

    fun applyResult(profit: Double) {
        // isLoading is set before the coroutine launches, so a second call made while the first is
        // still running returns here and the same result is not applied twice.
        if (state.value.isLoading) return

        updateState {
            it.copy(isLoading = true)
        }

        viewModelScope.launch {
            runCatching {
                tradeUseCase.execute(profit)
            }.onSuccess {
                AppMetrica.sendEventWithoutValue(AppMetricaEvent.FastTradeClosed)

                // Only positive profit counts toward challenges. For example, -5.0 is skipped, and
                // 0.0 is skipped too.
                if (profit > 0.0) {
                    generalChallengesService.addTurboTradingProfit(profit)
                }

                updateState {
                    it.copy(isLoading = false)
                }
            }.onFailure { error ->
                updateState {
                    it.copy(isLoading = false)
                }

                log(AppLogger.forTag("FastTradingViewModel"), "applyResult error $error")
                // When the trade fails, the profit is passed to saveLostResultUseCase.
                saveLostResultUseCase.execute(profit)
            }

            // Runs after either the success or the failure handler, so the service is reset
            // whether or not the trade succeeded.
            fastTradingService.reset()
        }
    }

    companion object
}
