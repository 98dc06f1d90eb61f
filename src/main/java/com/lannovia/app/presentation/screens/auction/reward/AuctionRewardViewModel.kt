/*
 * Loads one auction by id, claims its reward, and keeps the player's balance in state while a
 * running tutorial picks where the screen leads next. Construction starts three separate jobs: the
 * auction load, a balance collector tied to viewModelScope, and a one-time tutorial check. The
 * load is chained: loadAuction fetches all auctions, finds the matching one and writes its bid and
 * lot to state, then claimReward runs the claim use case and marks the id claimed. A failure in
 * either step goes to errorHandler and clears isLoading.
 */
package com.lannovia.app.presentation.screens.auction.reward

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.domain.service.CalculationService
import com.lannovia.app.domain.service.GeneralChallengesService
import com.lannovia.app.domain.service.auction.Auction
import com.lannovia.app.domain.service.auction.AuctionCoordinator
import com.lannovia.app.domain.service.auction.AuctionId
import com.lannovia.app.domain.service.auction.Lot
import com.lannovia.app.domain.usecase.auction.ClaimAuctionRewardUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.auction.models.Redirect
import com.lannovia.app.presentation.tutorial.core.TutorialController
import com.lannovia.app.presentation.tutorial.scenario.buyBtcScenario
import com.lannovia.app.presentation.tutorial.scenario.buyEthScenario
import com.lannovia.app.presentation.tutorial.scenario.cryptoMinerScenario
import com.lannovia.app.presentation.tutorial.scenario.fullWalletExchangeScenario
import com.lannovia.app.presentation.tutorial.scenario.minerWalletExchangeScenario
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.wc.appmetrica.AppMetrica

class AuctionRewardViewModel(
    private val auctionId: AuctionId,
    private val coordinator: AuctionCoordinator,
    private val errorHandler: ErrorHandler,
    private val claimAuctionRewardUseCase: ClaimAuctionRewardUseCase,
    private val calculationService: CalculationService,
    private val generalChallengesService: GeneralChallengesService,
    private val tutorialController: TutorialController,

    ) : MVIViewModel<AuctionRewardMVI.State, AuctionRewardMVI.Action, AuctionRewardMVI.Event>(
    AuctionRewardMVI.State()
) {

    init {
        loadAuction()
        observeBalance()
        onTutorialStart()
    }

    /**
     * Has no backing field, so each read asks the controller again, and init can read it even
     * though it is declared below init.
     */
    private val isTutorialActive: Boolean
        get() = tutorialController.isActive

    private fun onTutorialStart() {
        if (!isTutorialActive) return

        // The two wallet-exchange scenarios redirect to Wallet, and any other scenario redirects
        // to Miners.
        val redirect = when (tutorialController.currentScenario()) {
            fullWalletExchangeScenario.id,
            minerWalletExchangeScenario.id
                -> Redirect.Wallet

            else -> Redirect.Miners
        }

        applyStateUpdate { copy(redirect = redirect, isClosing = false) }

        // The buy scenarios and the miner scenario end the tutorial here; the wallet scenarios
        // only report their step and are not finished here, so Close stays blocked for them.
        when (tutorialController.currentScenario()) {
            buyBtcScenario.id,
            buyEthScenario.id
                -> {
                AppMetrica.reportEvent(AppMetricaEvent.Tutorial.TutTransferLobbyMinerFinish)
                tutorialController.finish()
            }
            minerWalletExchangeScenario.id -> {
                AppMetrica.reportEvent(
                    AppMetricaEvent.Tutorial.TutTransferWalletMinerSteps(step = 5)
                )
            }
            fullWalletExchangeScenario.id -> {
                AppMetrica.reportEvent(
                    AppMetricaEvent.Tutorial.TutTransferWalletFullSteps(step = 8)
                )
            }
            cryptoMinerScenario.id -> {
                tutorialController.finish()
            }
        }
    }

    private fun observeBalance() {
        // Each emitted balance overwrites state.balance for as long as viewModelScope lives.
        calculationService.balanceFlow()
            .onEach { balance ->
                applyStateUpdate { copy(balance = balance.amount) }
            }
            .launchIn(viewModelScope)
    }

    fun onClose() {
        // Close is ignored while isClosing is set or any tutorial is active, so during a tutorial
        // this action sends nothing.
        if (state.value.isClosing) return
        if (isTutorialActive) return
        sendEvent(AuctionRewardMVI.Event.Close)
    }

    fun loadAuction() {
        // isLoading stays true through the claim; only claimReward or a failed load clears it, and
        // the not-found branch sends Close without clearing it.
        applyStateUpdate { copy(isLoading = true) }
        viewModelScope.launch {
            runCatching {
                coordinator.loadAuctions()
            }
                .onSuccess { auctions ->
                    val auction = auctions.value.find { it.id == auctionId } ?: run {
                        // Auction is no longer listed: close after a short pause
                        delay(500)
                        // This Close goes out directly, without onClose's isClosing and tutorial
                        // checks.
                        sendEvent(AuctionRewardMVI.Event.Close)
                        return@launch
                    }
                    // When the auction has no bid, bidAmount is set to -1.0.
                    applyStateUpdate {
                        copy(
                            bidAmount = auction.bid?.amount ?: -1.0,
                            lot = auction.lot
                        )
                    }
                    claimReward(auction)
                }.onFailure {
                    applyStateUpdate { copy(isLoading = false) }
                    errorHandler.process(it)
                }
        }
    }

    override fun onAction(action: AuctionRewardMVI.Action) {
        when (action) {
            AuctionRewardMVI.Action.Close -> onClose()
            AuctionRewardMVI.Action.Miners -> sendEvent(AuctionRewardMVI.Event.NavToMiners)
            AuctionRewardMVI.Action.Wallet -> {
                if (isTutorialActive) {
                    tutorialController.markStep("wallet_check_currencies")
                }
                sendEvent(AuctionRewardMVI.Event.NavToWallet)
            }
        }
    }

    private fun claimReward(auction: Auction) {
        viewModelScope.launch {
            runCatching {
                // A missing bid makes the non-null assertion throw inside runCatching, so that
                // case ends in onFailure like any other claim error; the coordinator marks the id
                // claimed only after the claim returns.
                claimAuctionRewardUseCase.claim(
                    lot = auction.lot,
                    auctionBidAmount = auction.bid!!.amount
                )
                coordinator.claimAuctionId(auctionId)
            }.onSuccess {
                val lot = auction.lot
                // Only miner lots are recorded for challenges, using the miner's currency and
                // count; the victory event is reported for every successful claim.
                if (lot is Lot.MinerLot) {
                    generalChallengesService.recordMinerPurchase(
                        currency = lot.miner.product.currency,
                        quantity = lot.miner.count
                    )
                }
                AppMetrica.reportEvent(AppMetricaEvent.MinerMarketVictory)
                applyStateUpdate { copy(isLoading = false) }
            }.onFailure {
                errorHandler.process(it)
                applyStateUpdate { copy(isLoading = false) }
            }
        }
    }

}
