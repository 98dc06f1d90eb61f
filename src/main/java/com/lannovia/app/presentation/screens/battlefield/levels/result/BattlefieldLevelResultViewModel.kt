/*
 * Loads an arcade battlefield, rebuilds its map in the holder for this battlefield id, runs its
 * bots and works out what share of hexes ends up captured. It then replays the recorded steps as a
 * timed animation and reveals stars and reward once the level completion has been committed. init
 * starts loadUserId before loadBattlefieldInfo, and the latter joins userIdJob so team colors see
 * the final userId. commitResult runs in its own coroutine and fills result and level, which
 * calculateResults polls for after the animation.
 */
package com.lannovia.app.presentation.screens.battlefield.levels.result

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.battlefield.AxialHex
import com.lannovia.app.domain.model.battlefield.BattlefieldTemplate
import com.lannovia.app.domain.model.battlefield.arcade.ArcadeBattlefield
import com.lannovia.app.domain.model.battlefield.arcade.BattlefieldResult
import com.lannovia.app.domain.model.battlefield.levels.BattlefieldLevel
import com.lannovia.app.domain.service.GeneralChallengesService
import com.lannovia.app.domain.service.battlefield.BattlefieldHolderProvider
import com.lannovia.app.domain.usecase.auth.GetUserIdUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldStepsUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetBotParamsUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.CompleteBattlefieldLevelUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.GetBattlefieldLevelsUseCase
import com.lannovia.app.domain.usecase.reward.ChargeRewardUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.battlefield.levels.result.BattlefieldLevelResultMVI.Action
import com.lannovia.app.presentation.screens.battlefield.levels.result.BattlefieldLevelResultMVI.Event
import com.lannovia.app.presentation.screens.battlefield.levels.result.BattlefieldLevelResultMVI.State
import com.lannovia.app.presentation.screens.battlefield.models.NodeHex
import com.lannovia.app.presentation.screens.battlefield.models.RegularHex
import com.lannovia.app.presentation.screens.battlefield.models.TeamColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.log
import ua.wc.ads_controller.interstitial.ColdInterstitialAdsController
import ua.wc.appmetrica.AppMetrica
import kotlin.math.roundToInt

class BattlefieldLevelResultViewModel(
    private val battlefieldId: Long,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getArcadeBattlefieldUseCase: GetArcadeBattlefieldUseCase,
    private val errorHandler: ErrorHandler,
    private val getBotParamsUseCase: GetBotParamsUseCase,
    private val interstitialAdsController: ColdInterstitialAdsController,
    private val getBattlefieldStepsUseCase: GetBattlefieldStepsUseCase,
    private val getBattlefieldLevelsUseCase: GetBattlefieldLevelsUseCase,
    private val chargeRewardUseCase: ChargeRewardUseCase,
    private val completeBattlefieldLevelUseCase: CompleteBattlefieldLevelUseCase,
    provider: BattlefieldHolderProvider,
    private val generalChallengesService: GeneralChallengesService,
) : MVIViewModel<BattlefieldLevelResultMVI.State, BattlefieldLevelResultMVI.Action, BattlefieldLevelResultMVI.Event>(
    State()
) {

    companion object

    private var userId: String? = null
    /**
     * Kept so loadBattlefieldInfo can wait for the id lookup to finish, whether or not it
     * succeeded.
     */
    private var userIdJob: Job? = null

    /**
     * Written only by a successful commitResult and read at the end of calculateResults; both must
     * be non-null before stars are shown.
     */
    private var result: BattlefieldResult? = null
    private var level: BattlefieldLevel? = null
    /**
     * Shared across retries; it is never reset, so the ViewModel makes at most five commit calls
     * in total.
     */
    private var commitAttempts = 0

    /**
     * Every map, participant, point and bot operation in this class goes through this one holder,
     * so all of them act on the same battlefield state.
     */
    private val battlefieldHolder = provider.getHolder(battlefieldId)

    init {
        loadUserId()
        loadBattlefieldInfo()
    }

    private fun close() {
        sendEvent(Event.Close)
    }

    fun claim() {
        close()
    }

    private suspend fun initBattlefield(battlefield: ArcadeBattlefield) {
        // Set before the loop so the hex builder already knows the current user when participants
        // and colors are registered.
        battlefieldHolder.getHexBuilder().setUserId(userId)

        battlefield.participants.forEach { participant ->
            battlefieldHolder.getBattlefieldService().addParticipant(participant)
            // The current user gets Green and every other participant Red; with a null userId no
            // participant matches, so all are Red.
            battlefieldHolder.getHexBuilder().getTeamColors()[participant.userId] =
                if (participant.userId == userId) TeamColor.Green else TeamColor.Red
        }

        // Points are keyed by axial coordinates; if two points share coordinates, associate keeps
        // the later one.
        val points = battlefield.points.associate {
            AxialHex.from(it.coordinates) to it
        }

        battlefieldHolder.getBattlefieldService().apply {
            // The map is generated from the layout with an empty second map, and only then are
            // points attached to it.
            generateMap(BattlefieldTemplate(battlefield.layout, mapOf()))
            setPoints(points)
        }
    }

    private fun loadBattlefieldInfo() {
        updateState {
            it.copy(isLoading = true)
        }

        viewModelScope.launch {
            // Waits for loadUserId so initBattlefield colors teams with the final userId rather
            // than null.
            userIdJob?.join()
            runCatching {
                val battlefield = getArcadeBattlefieldUseCase.getBattlefield(battlefieldId)
                val botParams = getBotParamsUseCase.getBotParams(battlefield.levelId)
                battlefield to botParams
            }.onSuccess { (battlefield, botParams) ->
                initBattlefield(battlefield)

                battlefieldHolder.getBotService().runBots(
                    botParams.allies,
                    botParams.enemies,
                    battlefield.startTime,
                    battlefield.endTime
                )

                calculateResults(battlefield)

                AppMetrica.reportEvent(AppMetricaEvent.BattleResultView)
            }.onFailure {
                // Reached when either use case throws, so the screen leaves the loading state and
                // the error handler takes over.
                updateState {
                    it.copy(isLoading = false)
                }
                errorHandler.process(it)
            }
        }
    }

    private fun loadUserId() {
        userIdJob = viewModelScope.launch {
            runCatching {
                // A null id leaves userId null, and a failure is passed to the error handler.
                userId = getUserIdUseCase.getUserId() ?: return@launch
            }.onFailure {
                errorHandler.process(it)
            }
        }
    }

    /**
     * The displayed result is computed here from the holder's current hexes, while the step
     * animation starts from base hexes. This keeps the animation separate from the committed
     * percentage.
     */
    private suspend fun calculateResults(battlefield: ArcadeBattlefield) {
        val points = battlefieldHolder.getBattlefieldService().getPoints().values.toList()

        val baseMap = points.associate {
            AxialHex.from(it.coordinates) to battlefieldHolder.getHexBuilder()
                .createBaseHex(it)
        }
        val currentMap = points.associate {
            AxialHex.from(it.coordinates) to battlefieldHolder.getHexBuilder()
                .createCurrentHex(it)
        }

        // Counts hexes whose current state is captured; hexes of any other type count as not
        // captured.
        val baseOccupied = currentMap.count {
            (it.value as? RegularHex)?.isCaptured ?: (it.value as? NodeHex)?.isCaptured ?: false
        }
        val hexes = baseMap.count {
            it.value is RegularHex || it.value is NodeHex
        }
        // The denominator counts only regular and node hexes in the base map. For example, 12
        // captured of 40 gives 30.0, which rounds to 30.
        val resultPercent =
            ((baseOccupied.toFloat() / hexes) * 100).roundToInt().coerceIn(0, 100)
        AppLogger.log("Results ($battlefieldId): $resultPercent")
        // The percentage is passed as commitResult's stars argument, and the commit runs
        // concurrently with the animation below.
        commitResult(battlefield.levelId, resultPercent)

        updateState {
            it.copy(
                isLoading = false,
                levelId = battlefield.levelId,
                hexes = baseMap,
                radius = battlefieldHolder.getBattlefieldService().getRadius(),
            )
        }

        val steps = getBattlefieldStepsUseCase.getSteps(battlefieldId)

        val stepHexesMap = baseMap.toMutableMap()
        val time = 5000L

        AppLogger.log("Battlefield: start")

        // Replays the battle steps evenly over the total animation time
        val stepsDelay = time / steps.size.coerceAtLeast(1)
        steps.forEach {
            // Each step position must already be a key of the base map, otherwise the non-null
            // assertion throws.
            val baseHex = stepHexesMap[it.position]!!
            stepHexesMap[it.position] =
                battlefieldHolder.getHexBuilder()
                    .applyStep(baseHex, it.owner)

            val occupied = stepHexesMap.count {
                (it.value as? RegularHex)?.isCaptured ?: (it.value as? NodeHex)?.isCaptured ?: false
            }
            val percent = ((occupied.toFloat() / hexes) * 100).roundToInt().coerceIn(0, 100)
            // toMap hands the state a fresh copy, so later edits to stepHexesMap do not change
            // hexes that were already emitted.
            updateState { it.copy(hexes = stepHexesMap.toMap(), percent = percent) }

            delay(stepsDelay)
        }

        AppLogger.log("Battlefield: end")

        // Waits until the committed result and its level are available
        while (viewModelScope.isActive && (result == null || level == null)) {
            updateState {
                it.copy(isCalculated = true)
            }
            delay(500)
        }

        val result = result ?: return
        val level = level ?: return

        updateState {
            it.copy(isCalculated = false)
        }

        var stars = 0

        val isWin = result.isWin

        // A star is earned for each reward whose threshold is met. For example, thresholds 30, 60
        // and 90 with 65% give 2 stars.
        level.rewards.forEach {
            if (resultPercent >= it.requiredPercent) stars++
        }

        updateState {
            it.copy(claimable = isWin)
        }

        // Sent for both wins and losses, before the outcome is checked.
        generalChallengesService.sendToken()

        if (isWin) {
            delay(1000)

            generalChallengesService.sendLevelWin(level.id)
            generalChallengesService.sendStarsOneTotal(stars)

            updateState { it.copy(rewardedStars = stars) }

            // Gives the star reveal time to play before the reward appears, for example 2 stars
            // wait 1800 ms.
            delay(state.value.rewardedStars * 400 + 1000L)

            updateState {
                it.copy(result = result.reward)
            }
        }
    }

    fun commitResult(levelId: Int, stars: Int) {
        viewModelScope.launch {
            runCatching {
                // If no level has this id, first throws, and that is handled like any other commit
                // failure.
                val level = getBattlefieldLevelsUseCase.getLevels()
                    .first { it.id == levelId }
                completeBattlefieldLevelUseCase.complete(battlefieldId, stars) to level
            }.onSuccess { (result, level) ->
                this@BattlefieldLevelResultViewModel.result = result
                this@BattlefieldLevelResultViewModel.level = level
                // Analytics are reported only when the returned stage is positive, with one
                // attempt event per entry in attempts.
                if (result.stage > 0) {
                    AppMetrica.reportEvent(AppMetricaEvent.BattleStages(level.id, result.stage))
                    result.attempts.forEach { stars ->
                        AppMetrica.reportEvent(
                            AppMetricaEvent.BattleVictoryAttempt(
                                levelId = level.id,
                                starsCount = stars.toInt(),
                                stage = result.stage,
                            )
                        )
                    }
                }
            }.onFailure {
                AppLogger.d("Commit result", it)
                commitAttempts++
                if (commitAttempts < 5) {
                    // The backoff grows linearly, at 2, 4, 6 and then 8 seconds, and a fifth
                    // failure stops further retries.
                    delay(commitAttempts * 2000L)
                    commitResult(levelId, stars)
                }
            }
        }
    }

    override fun handleAction(action: BattlefieldLevelResultMVI.Action) {
        when (action) {
            // Claiming only closes the screen; the reward itself is not charged here.
            Action.Claim -> {
                claim()
            }

            Action.Close -> {
                sendEvent(Event.Close)
            }

            Action.TryAgain -> {
                navigateToLevelsList()
            }
        }
    }

    fun navigateToLevelsList() {
        sendEvent(Event.NavToLevelsList)
    }
}
