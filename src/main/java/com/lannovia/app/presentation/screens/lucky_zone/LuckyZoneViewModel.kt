/*
 * Backs the lucky zone screen. It keeps its state filled with unlock times from two use-case flows
 * and with per-game maximum rewards derived from the balance stream. It turns screen actions into
 * one-off navigation events. The three collectors start in `init` and run in `viewModelScope`, so
 * they stop when the ViewModel is cleared.
 */
package com.lannovia.app.presentation.screens.lucky_zone

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.lucky_zone.baskets
import com.lannovia.app.domain.service.CalculationService
import com.lannovia.app.domain.usecase.lucky_zone.CalculateRouletteSectionsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBetConfigUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObserveLuckyBallUnlockUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObserveRouletteUnlockAtUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.analytics.FirebaseEvent
import com.lannovia.app.presentation.common.MVIViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.logEvent
import kotlin.math.roundToLong

class LuckyZoneViewModel(
    private val globalCalculationService: CalculationService,
    private val observeLuckyBallUnlockUseCase: ObserveLuckyBallUnlockUseCase,
    private val observeRouletteUnlockAtUseCase: ObserveRouletteUnlockAtUseCase,
    private val getPlinkoBetConfigUseCase: GetPlinkoBetConfigUseCase,
    private val calculateRouletteSectionsUseCase: CalculateRouletteSectionsUseCase
) :
    MVIViewModel<LuckyZoneMVI.State, LuckyZoneMVI.Action, LuckyZoneMVI.Event>(LuckyZoneMVI.State()) {
    init {
        // Each emitted unlock time is copied straight into state, replacing the previous value;
        // the same holds for the roulette flow below.
        observeLuckyBallUnlockUseCase.observe()
            .onEach { unlockAt -> updateState { copy(luckyBallUnlockAt = unlockAt) } }
            .launchIn(viewModelScope)
        observeRouletteUnlockAtUseCase.observe()
            .onEach { unlockAt -> updateState { copy(rouletteUnlockAt = unlockAt) } }
            .launchIn(viewModelScope)
        observeBalance()
    }

    private fun observeBalance() {
        viewModelScope.launch {
            // After `catch` logs an error the flow completes, so the reward figures keep their
            // last values and are not recomputed on later balance changes.
            globalCalculationService.balance()
                .catch { e -> AppLogger.d("Observe balance", e) }
                .collect { balance ->
                    updateState {
                        // All three maximum rewards are recomputed from the same balance on every
                        // emission and written in one state update.
                        copy(
                            luckyBallMaxReward = calculatePlinkoMaxWin(balance.amount.toLong()),
                            rouletteMaxReward = calculateRouletteMaxWin(balance.amount.toLong()),
                            slotMachineMaxReward = calculateSlotMaxWin(balance.amount.toLong())
                        )
                    }
                }
        }
    }

    /**
     * Picks a cap by the size of the balance divided by ten and returns five times it. For
     * example, 25_000 gives tens 2_500, so the cap is 10_000 and the result is 50_000; 500 gives
     * tens 50, so the cap is 5_000 and the result is 25_000.
     */
    private fun calculateSlotMaxWin(betAmount: Long): Long {
        val tens = betAmount.div(10L)
        val digits = when {
            tens >= 100_000 -> 1_000_000
            tens >= 10_000 -> 100_000
            tens >= 1000 -> 10_000
            else -> 5_000
        }
        return 5L.times(digits)
    }

    private fun calculateRouletteMaxWin(betAmount: Long): Long {
        // Takes the largest product of a section's multiplier and its last value. `maxOf` throws
        // if no sections are returned, and `last()` throws if a section has no values.
        return calculateRouletteSectionsUseCase.execute(betAmount)
            .maxOf { item ->
                item.multiplier * item.values.last()
            }.toLong()
    }

    private fun calculatePlinkoMaxWin(betAmount: Long): Long {
        // Multiplies the bet config multiplier by the highest basket multiplier and rounds the
        // product to the nearest whole number.
        return (getPlinkoBetConfigUseCase.execute(betAmount).multiplier * baskets()
            .maxOf { it.multiplier }).roundToLong()
    }

    /**
     * `Close` and `OpenLuckyBall` only emit their event. The roulette and slot actions first
     * report to both analytics services, then navigate.
     */
    override fun handleAction(action: LuckyZoneMVI.Action) {
        when (action) {
            LuckyZoneMVI.Action.Close -> sendEvent(LuckyZoneMVI.Event.Close)
            LuckyZoneMVI.Action.OpenLuckyBall -> sendEvent(LuckyZoneMVI.Event.OpenLuckyBall)
            LuckyZoneMVI.Action.OpenRoulette -> {
                FirebaseAnalytics.logEvent(FirebaseEvent.LuckyZone.OpenQuantumWheel)
                AppMetrica.report(AppMetricaEvent.LuckyZone.OpenQuantumWheel)
                sendEvent(LuckyZoneMVI.Event.OpenRoulette)
            }

            LuckyZoneMVI.Action.OpenSlotMachine -> {
                FirebaseAnalytics.logEvent(FirebaseEvent.LuckyZone.OpenSpinArena)
                AppMetrica.report(AppMetricaEvent.LuckyZone.OpenSpinArena)
                sendEvent(LuckyZoneMVI.Event.OpenSlotMachine)
            }
        }
    }
}
