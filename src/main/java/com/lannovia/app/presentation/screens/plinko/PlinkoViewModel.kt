/*
 * Runs a ball-drop betting screen: user actions become state updates and one-off events, the stake
 * is charged through a local transaction when balls are dropped, and basket winnings are credited
 * as each ball lands. The bet config is fetched once, from the first balance emission, and every
 * later bet step goes through the bet use case with that config. Two stored counters are observed:
 * the balls counter drives ad loading and the ad gate in drop, while the bonus balls counter feeds
 * the dropped count in state. After a drop, the UI reports DropStart and DropEnd per ball id, and
 * these track in-flight balls to decide when a round is complete and controls unlock.
 */
package com.lannovia.app.presentation.screens.plinko

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.Balance
import com.lannovia.app.domain.model.lucky_zone.PlinkoBetConfig
import com.lannovia.app.domain.model.lucky_zone.baskets
import com.lannovia.app.domain.model.user.BonusType
import com.lannovia.app.domain.model.user.LocalTransaction
import com.lannovia.app.domain.service.CalculationService
import com.lannovia.app.domain.usecase.auth.IsUserPremiumUseCase
import com.lannovia.app.domain.usecase.lucky_zone.CalculatePlinkoBasketUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBetConfigUseCase
import com.lannovia.app.domain.usecase.lucky_zone.GetPlinkoBetUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBallsAnalyticsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.ObservePlinkoBonusBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBallsAnalyticsUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBallsCountUseCase
import com.lannovia.app.domain.usecase.lucky_zone.SetPlinkoBonusBallsCountUseCase
import com.lannovia.app.domain.usecase.transaction.CreateLocalTransactionUseCase
import com.lannovia.app.presentation.analytics.AppMetricaAttribute
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.analytics.FirebaseEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.plinko.composable.PlinkoBallRequest
import com.lannovia.app.presentation.screens.plinko.models.BallsNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.random.Random
import logging.debug
import ua.wc.appmetrica.AppMetrica
import ua.wc.firebase.analytics.FirebaseAnalytics
import ua.wc.firebase.analytics.a

/**
 * The starting state offers 1, 3, 5 and 25 balls, with 25 flagged as premium-only, which
 * selectBalls enforces. The 1-ball option is also the fallback that drop selects when the balance
 * is too low.
 */
class PlinkoViewModel(
    private val globalCalculationService: CalculationService,
    private val isUserPremiumUseCase: IsUserPremiumUseCase,
    private val calculatePlinkoBasketUseCase: CalculatePlinkoBasketUseCase,
    private val getPlinkoBetUseCase: GetPlinkoBetUseCase,
    private val getPlinkoBetConfigUseCase: GetPlinkoBetConfigUseCase,
    private val coroutineScope: CoroutineScope,
    private val observePlinkoBonusBallsCountUseCase: ObservePlinkoBonusBallsCountUseCase,
    private val setPlinkoBonusBallsCountUseCase: SetPlinkoBonusBallsCountUseCase,
    private val createLocalTransactionUseCase: CreateLocalTransactionUseCase,
    private val setPlinkoBallsCountUseCase: SetPlinkoBallsCountUseCase,
    private val observePlinkoBallsCountUseCase: ObservePlinkoBallsCountUseCase,
    private val setPlinkoBallsAnalyticsUseCase: SetPlinkoBallsAnalyticsUseCase,
    private val observerPlinkoBallsAnalyticsUseCase: ObservePlinkoBallsAnalyticsUseCase,
) : MVIViewModel<PlinkoMVI.State, PlinkoMVI.Action, PlinkoMVI.Event>(
    initialState = PlinkoMVI.State(
        ballsNumbers = listOf(
            BallsNumber(1, false),
            BallsNumber(3, false),
            BallsNumber(5, false),
            BallsNumber(25, true),
        ),
        selectedBallsNumber = BallsNumber(1, false),
        isComplete = true,
        ballsRequiredCount = 50,
    ),
) {

    /**
     * Every generated request is appended here, and dropEnd looks up a ball's bet and target
     * basket in this list by id.
     */
    private val ballRequests = mutableListOf<PlinkoBallRequest>()
    /**
     * Ids are added in dropStart and removed in dropEnd, and an empty list means the round is
     * complete.
     */
    private val activeBallIds = mutableListOf<Long>()
    /**
     * Incremented once per generated ball, so ids are unique within this instance.
     */
    private var nextBallId: Long = 0L
    /**
     * Serializes the read-then-write on the bonus balls counter in dropEnd and startBonusGame, so
     * overlapping increments or resets do not interleave.
     */
    private val mutex = Mutex()
    /**
     * Mirrors the stored balls counter from observeBallsCount, and drop both compares it with
     * maxBallsCount and writes it back plus the new count.
     */
    private var bonusBallsCount = 0L
    /**
     * Stays null until the first balance emission, and while it is null, changeBet and bonus drops
     * return early.
     */
    private var betConfig: PlinkoBetConfig? = null
    /**
     * Holds the pending delayed availability update so that a newer dropStart can cancel it.
     */
    private var dropStartJob: Job? = null

    init {
        observePremium()
        observeBalance()
        observeBallsCount()
        observeBonusBallsCount()
        observeAnalytics()

        FirebaseAnalytics.a(FirebaseEvent.LuckyZone.OpenDropArena)
        AppMetrica.b(AppMetricaEvent.LuckyZone.OpenDropArena)
    }

    private fun observeBalance() {
        viewModelScope.launch {
            globalCalculationService.observeBalance()
                .catch { AppLogger.withTag("PlinkoViewModel").error("Observe balance", it) }
                .collect { balance ->
                    if (betConfig == null) {
                        // The config depends only on the base amount of the first balance, and
                        // later emissions skip this block and only refresh balance.
                        betConfig = getPlinkoBetConfigUseCase.execute(balance.baseAmount.toLong())
                        // The Init action is given a bet of 0 so that the use case can produce the
                        // starting bet from the config alone.
                        val bet = getPlinkoBetUseCase.execute(
                            0L,
                            betConfig!!,
                            GetPlinkoBetUseCase.Action.Init,
                        )
                        updateState {
                            copy(
                                bet = bet,
                                isAvailable = true,
                            )
                        }
                    }
                    updateState { copy(balance = balance.amount.toLong()) }
                }
        }
    }

    private fun observePremium() {
        isUserPremiumUseCase.observe()
            .onEach { isPremium -> updateState { copy(isPremium = isPremium) } }
            .launchIn(viewModelScope)
    }

    fun adsShown() {
        updateState { copy(isAwaitAds = false) }
        // Resetting the stored balls counter flows back through observeBallsCount, which lowers
        // bonusBallsCount below the ad thresholds.
        viewModelScope.launch { setPlinkoBallsCountUseCase.set(0) }
    }

    fun changeBet(increase: Boolean) {
        // Bet changes are ignored while a drop holds the controls locked.
        if (!state.value.isAvailable) return
        val action = if (increase) GetPlinkoBetUseCase.Action.Increase else GetPlinkoBetUseCase.Action.Decrease
        val config = betConfig ?: return
        val bet = getPlinkoBetUseCase.execute(state.value.bet, config, action)
        updateState {
            copy(
                bet = bet,
                isAvailable = true,
            )
        }
    }

    fun drop(count: Int? = null, isBonus: Boolean = false) {
        // An explicit count wins over the selected option. With neither, nothing happens.
        val count = count ?: state.value.selectedBallsNumber?.count ?: return
        val bet = if (isBonus) betConfig?.bonusBet ?: return else state.value.bet
        // A paid drop costs the bet times the count, so a bet of 20 with 5 balls totals 100, while
        // a bonus drop costs 0. With a balance of 80, the selection falls back to the first option
        // and the user is sent to the not-enough-money screen.
        val totalBet = if (isBonus) 0L else bet * count
        if (totalBet > state.value.balance) {
            updateState {
                copy(
                    selectedBallsNumber = ballsNumbers.firstOrNull(),
                )
            }
            sendEvent(PlinkoMVI.Event.NavToNotEnoughMoney)
            return
        }
        // The ad gate applies only to paid drops by non-premium users not already waiting for ads.
        // The drop still proceeds, and dropEnd sends ShowAds once the round completes.
        if (!isBonus && bonusBallsCount >= PlinkoMVI.maxBallsCount &&
            !state.value.isPremium && !state.value.isAwaitAds) {
            updateState { copy(isAwaitAds = true) }
        }
        if (isBonus) AppMetrica.b(AppMetricaEvent.LuckyZone.DropArena.FreeBalls)
        else {
            viewModelScope.launch { setPlinkoBallsAnalyticsUseCase.set(count) }
            AppMetrica.b(AppMetricaEvent.LuckyZone.DropArena.Drop(count))
        }
        FirebaseAnalytics.a(FirebaseEvent.LuckyZone.DropArena.Drop)
        AppMetrica.b(AppMetricaEvent.ClosedLuckyZone)
        AppMetrica.b(AppMetricaEvent.LuckyZone.ClosedDropArena)
        viewModelScope.launch {
            // For example, a stored count of 46 followed by a 5-ball drop stores 51.
            setPlinkoBallsCountUseCase.set(bonusBallsCount + count)
        }
        // Each ball gets a fresh id, a basket index from the use case over baskets(), the per-ball
        // bet, and a random float in [1.6, 4.0). For instance, nextFloat 0.5 gives 2.8.
        val newBallRequests = (0 until count).map {
            PlinkoBallRequest(
                nextBallId++,
                calculatePlinkoBasketUseCase.execute(baskets()),
                bet,
                1.6f + Random.nextFloat() * 2.4f,
            )
        }
        ballRequests.addAll(newBallRequests)
        // Controls lock at once, but the new requests only reach state after the charge succeeds.
        updateState {
            copy(
                isLoading = true,
                bet = bet,
                isAvailable = false,
            )
        }
        viewModelScope.launch {
            runCatching {
                // Bonus drops skip the charge because their total is 0.
                if (totalBet > 0) {
                    createLocalTransactionUseCase.execute(
                        -totalBet.toDouble(),
                        BonusType.LUCKY_BALL,
                        Balance.Currency.USD,
                        LocalTransaction.Priority.Normal,
                    )
                }
            }.onSuccess {
                updateState {
                    copy(
                        isLoading = false,
                        ballRequests = ballRequests + newBallRequests,
                    )
                }
            }.onFailure {
                AppLogger.withTag("PlinkoViewModel").error("Drop", it)
                // On a failed charge, the balls are not published to state and the controls unlock
                // again.
                updateState {
                    copy(
                        isLoading = false,
                        isAvailable = true,
                    )
                }
            }
        }
    }

    /**
     * Removes the ball from the in-flight set first, so the completion check below sees the
     * current set. If the id is unknown or its basket index falls outside baskets(), nothing else
     * happens.
     */
    fun dropEnd(ballId: Long) {
        activeBallIds -= ballId
        val basket = ballRequests.find { it.ballId == ballId }
            ?.let { baskets().getOrNull(it.targetBasketIndex) }
        if (basket != null) {
            // The winnings are the ball's bet times the basket multiplier. For example, a bet of
            // 20 landing in a 0.5 basket credits 10.0.
            val bonus = ballRequests.find { it.ballId == ballId }?.bet?.times(basket.multiplier) ?: 0.0
            val isComplete = activeBallIds.isEmpty()
            updateState {
                copy(lastBallBonus = bonus, isComplete = isComplete)
            }
            // Vibration is only sent for a multiplier of exactly 10.0.
            if (basket.multiplier == 10.0)
                sendEvent(PlinkoMVI.Event.Vibrate)
            viewModelScope.launch {
                mutex.withLock {
                    // Reads the current stored value once and writes it back plus one, all under
                    // the mutex shared with startBonusGame.
                    val count = observePlinkoBonusBallsCountUseCase.observe().first()
                    setPlinkoBonusBallsCountUseCase.set(count + 1)
                }
            }
            viewModelScope.launch {
                runCatching {
                    createLocalTransactionUseCase.execute(
                        bonus,
                        BonusType.LUCKY_BALL,
                        Balance.Currency.USD,
                        LocalTransaction.Priority.Normal,
                    )
                }.onFailure {
                    AppLogger.withTag("PlinkoViewModel").error("dropEnd", it)
                }
            }
            // The ads shown here are the ones the gate in drop requested, and they appear only
            // after the last in-flight ball has landed.
            if (state.value.isAwaitAds && isComplete) {
                sendEvent(PlinkoMVI.Event.ShowAds)
            }
        }
    }

    fun dropStart(ballId: Long) {
        activeBallIds += ballId
        // This local list shadows the field and is filtered from the state's published requests,
        // not from the full history.
        val ballRequests = state.value.ballRequests.filter { it.ballId != ballId }
        updateState { copy(ballRequests = ballRequests, isComplete = false) }
        // Debounces availability: 500 ms after the latest start, controls unlock only if the list
        // captured by that call is empty.
        dropStartJob?.cancel()
        dropStartJob = viewModelScope.launch {
            delay(500)
            updateState { copy(isAvailable = ballRequests.isEmpty()) }
        }
    }

    fun observeAnalytics() {
        observerPlinkoBallsAnalyticsUseCase.observe()
            .onEach { ballsCount ->
                if (ballsCount > 0) {
                    AppMetrica.a(AppMetricaAttribute.BallsCount(ballsCount))
                }
            }
            .launchIn(viewModelScope)
    }

    fun observeBallsCount() {
        observePlinkoBallsCountUseCase.observe()
            .onEach { bonusBallsCount ->
                this.bonusBallsCount = bonusBallsCount
                // Ads start loading a few balls before they have to be shown
                val threshold = PlinkoMVI.maxBallsCount - 4
                // LoadAds is sent on every emission at or above the threshold, so it can repeat
                // while the count stays high.
                if (this.bonusBallsCount >= threshold) {
                    AppLogger.withTag("PlinkoViewModel").debug(
                        "Bonus balls count causes ads loading: ${this.bonusBallsCount} >= $threshold"
                    )
                    sendEvent(PlinkoMVI.Event.LoadAds)
                }
            }
            .launchIn(viewModelScope)
    }

    fun observeBonusBallsCount() {
        observePlinkoBonusBallsCountUseCase.observe()
            .onEach {
                AppLogger.withTag("PlinkoViewModel").debug("Bonus balls count: $it")
                // The stored Long is narrowed to Int for the state.
                updateState { copy(ballsDroppedCount = it.toInt()) }
            }
            .launchIn(viewModelScope)
    }

    override fun logState(state: PlinkoMVI.State) {
        super.logState(state)
        // The controls count as locked when any one of the three flags blocks them.
        AppLogger.withTag("PlinkoViewModel").debug("Lock: ${!state.isAvailable || state.isLoading || state.isAwaitAds} (isAvailable=${state.isAvailable}; isLoading=${state.isLoading}; isAwaitAds=${state.isAwaitAds})")
    }

    /**
     * Routes each action to its handler. Close only forwards an event, and the UI acts on it.
     */
    override fun onAction(action: PlinkoMVI.Action) = when (action) {
        PlinkoMVI.Action.Close -> sendEvent(PlinkoMVI.Event.Close)
        is PlinkoMVI.Action.SelectBallsNumber -> selectBalls(action.number)
        PlinkoMVI.Action.DecrementBet -> changeBet(false)
        PlinkoMVI.Action.IncrementBet -> changeBet(true)
        PlinkoMVI.Action.StartMainGame -> startMainGame()
        is PlinkoMVI.Action.DropEnd -> dropEnd(action.ballId)
        is PlinkoMVI.Action.DropStart -> dropStart(action.ballId)
        PlinkoMVI.Action.StartBonusGame -> startBonusGame()
        PlinkoMVI.Action.AdsShown -> adsShown()
    }

    fun selectBalls(number: BallsNumber) {
        // A premium-only option sends non-premium users to the premium screen without changing the
        // selection.
        if (number.isPremiumOnly && !state.value.isPremium) {
            sendEvent(PlinkoMVI.Event.NavToPremium)
            return
        }
        updateState { copy(selectedBallsNumber = number) }
    }

    companion object

    override fun onCleared() {
        super.onCleared()
        // Uses the injected scope because viewModelScope is already cancelled once the view model
        // is cleared. Any failure from reset is swallowed.
        coroutineScope.launch {
            runCatching { globalCalculationService.reset(BonusType.LUCKY_BALL) }
        }
    }

    fun startBonusGame() {
        viewModelScope.launch {
            // The reset runs in its own coroutine, so drop below does not wait for it.
            mutex.withLock { setPlinkoBonusBallsCountUseCase.set(0) }
        }
        // The bonus game drops ten free balls
        drop(10, true)
    }

    fun startMainGame() {
        // Uses the selected ball count and the current bet.
        drop()
    }
}
