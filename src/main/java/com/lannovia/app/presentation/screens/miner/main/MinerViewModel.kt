/*
 * Drives the miner screen: it splits the miner stream from the miner service into USD and non-USD
 * lists, derives a boost tier and a countdown, copies the seconds-left stream and the USD, BTC and
 * ETH balances into state, and answers screen actions. Each stream is collected in viewModelScope,
 * started from init after service.load(), and every update goes through setState copies of one
 * shared MinerMVI.State. Buying reads that state: the balance and boostTier gate a USD purchase,
 * while a non-USD miner sends the user to the auction, starting a tutorial first when one is
 * available.
 */
package com.lannovia.app.presentation.screens.miner.main

import androidx.lifecycle.viewModelScope

import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.domain.model.Balance
import com.lannovia.app.domain.model.miner.Miner
import com.lannovia.app.domain.model.widget.WidgetLayout
import com.lannovia.app.domain.service.CalculationService
import com.lannovia.app.domain.service.CurrencyCalculationService
import com.lannovia.app.domain.service.GeneralChallengesService
import com.lannovia.app.domain.service.LocalAuctionService
import com.lannovia.app.domain.service.miner.MinerService
import com.lannovia.app.domain.usecase.lobby.GetBoardingButtonUseCase
import com.lannovia.app.domain.usecase.widget.ConsumeWidgetLayoutUseCase
import com.lannovia.app.presentation.analytics.AppMetricaAttribute
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.tutorial.core.TutorialController

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

import ua.wc.appmetrica.AppMetrica

class MinerViewModel(
    private val service: MinerService,
    private val globalCalculationService: CalculationService,
    private val errorHandler: ErrorHandler,
    private val consumeWidgetLayoutUseCase: ConsumeWidgetLayoutUseCase,
    private val getBoardingButtonUseCase: GetBoardingButtonUseCase,
    private val localAuctionService: LocalAuctionService,
    private val currencyCalculationService: CurrencyCalculationService,
    private val generalChallengesService: GeneralChallengesService,
    private val tutorialController: TutorialController,
) : MVIViewModel<MinerMVI.State, MinerMVI.Action, MinerMVI.Event>(MinerMVI.State()) {

    /**
     * Set to true when every non-USD miner is at level 0; nothing here sets it back to false.
     */
    private var noMinersOwned: Boolean = false

    init {
        service.load()

        service.observeMiners()
            .onEach { miners ->
                val activeUsd = miners.filter { it.params.currency == Miner.Currency.USD }

                val activeCount = activeUsd.count { it.status == Miner.Status.Active }
                // Example: 4 active USD miners give tier 1, 7 give tier 2, and 0 to 2 or 9 and
                // more give tier 0.
                val boostTier = when (activeCount) {
                    in 3..5 -> 1
                    in 6..8 -> 2
                    else -> 0
                }

                val nonUsd = miners.filter { it.params.currency != Miner.Currency.USD }

                // Taken only when USD miners exist but none is Active. The wait is the first one's
                // remaining amount over hourly production, in seconds: 50 at 100 per hour is 0.5
                // h, so 1800. A productionPerHour of zero gives infinity, which roundToLong turns
                // into Long.MAX_VALUE, and 0 over 0 gives NaN, which makes roundToLong throw.
                if (activeCount == 0 && activeUsd.isNotEmpty()) {
                    val params = activeUsd.first().params
                    val timeToProduceSeconds =
                        (params.remainingAmount / params.productionPerHour * 3600).roundToLong()
                    setState { it.copy(nextMinerSeconds = timeToProduceSeconds) }
                } else {
                    // all is true on an empty list, so having no non-USD miners also sets the
                    // flag.
                    if (nonUsd.all { it.level == 0 }) {
                        noMinersOwned = true
                    }
                }

                // Runs on every emission after the countdown branch, so both updates land in
                // state.
                setState {
                    it.copy(
                        usdMiners = activeUsd,
                        otherMiners = nonUsd,
                        boostTier = boostTier,
                    )
                }
            }
            .launchIn(viewModelScope)

        service.observeSecondsLeft()
            .onEach { seconds ->
                setState { it.copy(secondsLeft = seconds) }
            }
            .launchIn(viewModelScope)

        observeBalance()
    }

    private fun boost() {
        service.boost()
    }

    fun activateAutoBoost() {
        AppMetrica.reportEvent(AppMetricaEvent.Miner.AutoBoost)
        service.activateAutoBoost()
    }

    /**
     * Reads only the first emission of the boarding button. Any failure yields null and falls to
     * the else branch. The event needs finished and every step completed, which holds for an empty
     * step list too.
     */
    private fun checkBoarding() {
        viewModelScope.launch {
            val button = runCatching {
                getBoardingButtonUseCase().first()
            }.getOrNull()

            if (button != null && button.steps.all { it.completed } && button.finished) {
                sendEvent(MinerMVI.Event.ShowBoardingFinished)
            } else {
                // The result of this check is not used.
                state.value.otherMiners.all { it.level == 0 }
            }
        }
    }

    private fun isTutorialAvailable(): Boolean {
        return tutorialController.isAvailable()
    }

    /**
     * A failure in the balance stream goes to errorHandler and ends that collection. toLong drops
     * any fractional part of the amount.
     */
    private fun observeBalance() {
        viewModelScope.launch {
            globalCalculationService.observeBalance()
                .catch { errorHandler.process(it) }
                .collect { balance ->
                    setState { it.copy(balance = balance.amount.toLong()) }
                }
        }
        viewModelScope.launch {
            currencyCalculationService.observeBalances()
                .onEach { balances ->
                    val btc = balances[Balance.Currency.BTC] ?: 0.0
                    val eth = balances[Balance.Currency.ETH] ?: 0.0
                    setState {
                        it.copy(
                            ethBalance = eth,
                            btcBalance = btc,
                        )
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun buy(miner: Miner, isFirstMiner: Boolean) {
        // Blocks every purchase, of either currency, while 3 to 8 USD miners are active, because
        // those counts give a nonzero tier.
        if (state.value.boostTier != 0) return
        when (miner.params.currency) {
            Miner.Currency.USD -> {
                // The first miner costs nothing, so it always passes the balance check.
                val cost = if (isFirstMiner) 0.0 else miner.params.price
                if (cost > state.value.balance) {
                    sendEvent(MinerMVI.Event.NavToNotEnoughMoney)
                    return
                }

                viewModelScope.launch {
                    // selectedStars marks the purchase in progress and is reset to 0 on both
                    // success and failure.
                    setState { it.copy(selectedStars = miner.params.stars) }

                    runCatching {
                        // convertBalance runs only when hasFunds reports enough for the cost. Any
                        // exception from these calls, the purchase or the analytics reports lands
                        // in onFailure.
                        if (globalCalculationService.hasFunds(cost)) {
                            globalCalculationService.convertBalance()
                        }

                        service.purchase(miner, isFirstMiner)

                        AppMetrica.reportEvent(AppMetricaEvent.Miner.Bought)
                        AppMetrica.reportAttribute(AppMetricaAttribute.BoughtMiner)
                    }
                        .onSuccess {
                            // Launched separately, so the challenge record and state reset below
                            // do not wait for it. A widget-layout failure is swallowed by
                            // runCatching and does not stop the boarding check.
                            viewModelScope.launch {
                                runCatching {
                                    consumeWidgetLayoutUseCase(WidgetLayout.Miner)
                                }

                                if (isFirstMiner) {
                                    checkBoarding()
                                }
                            }
                            generalChallengesService.recordMinerPurchase(
                                currency = miner.params.currency,
                                level = miner.level,
                            )
                            // Also clears the countdown to the next miner.
                            setState {
                                it.copy(
                                    selectedStars = 0,
                                    nextMinerSeconds = 0
                                )
                            }
                        }
                        .onFailure { e ->
                            errorHandler.process(e)
                            setState { it.copy(selectedStars = 0) }
                        }
                }
            }
            else -> {
                if (isTutorialAvailable()) {
                    // The ETH intro is chosen only when the ETH balance is nonzero and BTC is
                    // exactly zero. For example, 0.5 ETH with 0 BTC picks ETH, and any nonzero BTC
                    // picks BTC.
                    val startStepId = when {
                        state.value.ethBalance != 0.0 && state.value.btcBalance == 0.0 ->
                            "auction_intro_eth"
                        else -> "auction_intro_btc"
                    }
                    tutorialController.startTutorial(startStepId)
                }
                // Navigation to the auction is sent whether or not a tutorial started.
                sendEvent(MinerMVI.Event.NavToAuction)
            }
        }

    }

    override fun handleAction(action: MinerMVI.Action) {
        when (action) {
            is MinerMVI.Action.BuyMiner -> buy(
                miner = action.miner,
                isFirstMiner = false,
            )

            MinerMVI.Action.Result -> sendEvent(MinerMVI.Event.NavToResult)
            MinerMVI.Action.Boost -> boost()
            // Buys the first USD miner as the free first miner. first() throws
            // NoSuchElementException when usdMiners is empty.
            MinerMVI.Action.Start -> buy(state.value.usdMiners.first(), true)
            MinerMVI.Action.ActivateAutoBoost -> activateAutoBoost()
        }
    }

}
