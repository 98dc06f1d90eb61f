/*
 * Backs the battlefield result screen: on creation it loads the user id and the battle's info and
 * preloads an interstitial ad. The battle load waits for the user-id job, then turns the teams
 * into result rows and builds the hex map, both pushed into state. The Shown action reports an
 * analytics event and claims the reward once. The Close action shows the ad and emits the Close
 * event from the ad callback.
 */
package com.lannovia.app.presentation.screens.battlefield.result

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.battlefield.Battlefield
import com.lannovia.app.domain.usecase.auth.GetUserIdUseCase
import com.lannovia.app.domain.usecase.battlefield.GetBattlefieldInfoUseCase
import com.lannovia.app.domain.usecase.battlefield.TakeRewardUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.battlefield.game.utils.HexMapHelper
import com.lannovia.app.presentation.screens.battlefield.models.NoneHex
import com.lannovia.app.presentation.screens.battlefield.models.TeamColor
import com.lannovia.app.presentation.screens.battlefield.result.models.BFParticipantResult
import com.lannovia.app.presentation.screens.battlefield.result.models.BFTeamResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.log
import ua.wc.ads_controller.interstitial.ColdInterstitialAdsController
import ua.wc.appmetrica.AppMetrica

internal class BattlefieldResultViewModel(
    private val battleId: String,
    private val initialProgress: Double,
    private val takeRewardUseCase: TakeRewardUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getBattlefieldInfoUseCase: GetBattlefieldInfoUseCase,
    private val errorHandler: ErrorHandler,
    private val coroutineScope: CoroutineScope,
    private val interstitialAdsController: ColdInterstitialAdsController
) : MVIViewModel<BattlefieldResultMVI.State, BattlefieldResultMVI.Action, BattlefieldResultMVI.Event>(
        BattlefieldResultMVI.State(
            reward = initialProgress
        )
    ) {
    /**
     * Set on the first Shown action so that repeated Shown actions on this instance neither report
     * nor claim again.
     */
    private var resultShown = false
    /**
     * Stays null if the use case returns null or throws, in which case no participant is marked as
     * owner.
     */
    private var userId: String? = null
    private var userIdJob: Job? = null
    private val hexMapHelper = HexMapHelper()

    init {
        // This must start before loadBattlefieldInfo so that userIdJob is already set when that
        // coroutine joins it. In the other order the join would be skipped and owner matching
        // could run against a null id.
        loadUserId()
        loadBattlefieldInfo()
        // Preloaded here so the Close action can show the ad.
        interstitialAdsController.load()
    }

    private fun showInterstitialThenClose() {
        interstitialAdsController.show {
            sendEvent(BattlefieldResultMVI.Event.Close)
        }
    }

    private fun loadBattlefieldInfo() {
        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            // Waits for the user id so that isOwner can compare each participant's userId with it.
            userIdJob?.join()
            runCatching {
                getBattlefieldInfoUseCase.execute(battleId)
            }.onSuccess { battlefield ->
                // The player's own team comes first, followed by the opponents
                val teams = listOf(battlefield.info.myTeam) + battlefield.info.opponentTeams
                val teamResults = teams.mapIndexed { index, t ->
                    BFTeamResult(
                        players = t.participants.map {
                            BFParticipantResult(
                                id = it.id,
                                nickname = it.nickname,
                                position = it.position,
                                isOwner = it.userId == userId,
                                damage = it.damage
                            )
                        },
                        teamColor = TeamColor.entries.getOrElse(index) {
                            TeamColor.Red
                        },
                        scores = t.details.score,
                        points = t.details.points
                    )
                }
                AppLogger.log(
                    "Results (${battlefield.info.id}): " + teamResults.joinToString { "\n$it" }
                )
                // The server's mode reward replaces the reward taken from initialProgress.
                updateState {
                    copy(
                        isLoading = false,
                        reward = battlefield.info.mode.reward,
                        teams = teamResults
                    )
                }
                updateHexMap(battlefield)
            }.onFailure { error ->
                updateState {
                    copy(
                        isLoading = false
                    )
                }
                errorHandler.process(error)
            }
        }
    }

    private fun loadUserId() {
        userIdJob = viewModelScope.launch {
            runCatching {
                // A null id ends the coroutine without setting userId. runCatching swallows any
                // exception without reporting it.
                val id = getUserIdUseCase.execute() ?: return@launch
                userId = id
            }
        }
    }

    private fun updateHexMap(battlefield: Battlefield) {
        hexMapHelper.apply {
            // On the map the own team is always Green, the first opponent is Red and every later
            // opponent is Blue.
            teamColors[battlefield.info.myTeam.details.id] = TeamColor.Green
            battlefield.info.opponentTeams.forEachIndexed { index, t ->
                teamColors[t.details.id] = when (index) {
                    0 -> TeamColor.Red
                    else -> TeamColor.Blue
                }
            }
        }
        val mode = battlefield.info.mode
        val hexes = hexMapHelper.hexesInRadius(
            radius = mode.radius
        ).associateWith { hex ->
            hex.normalize()
            // Every hex in the radius starts as NoneHex(false) before the battle's cells are
            // applied over it.
            NoneHex(false)
        }
        // Hexes with no matching battle cell keep the NoneHex default.
        val updatedHexes = hexMapHelper.applyCells(hexes, battlefield.cells)
        updateState {
            copy(
                hexes = updatedHexes,
                axialRadius = mode.radius
            )
        }
    }

    override fun onAction(action: BattlefieldResultMVI.Action) {
        when (action) {
            BattlefieldResultMVI.Action.Shown -> {
                if (!resultShown) {
                    resultShown = true
                    AppMetrica.reportEvent(AppMetricaEvent.Battlefield.Result)
                    takeReward()
                }
            }
            // Unlike Shown, this is not guarded, so each Close action asks the controller to show
            // the ad.
            BattlefieldResultMVI.Action.Close -> showInterstitialThenClose()
        }
    }

    private fun takeReward() {
        // Runs in the injected coroutineScope rather than viewModelScope, so clearing this view
        // model does not cancel the claim. Any failure is passed to errorHandler.
        coroutineScope.launch {
            runCatching {
                takeRewardUseCase.execute(battleId)
            }.onFailure { error ->
                errorHandler.process(error)
            }
        }
    }
}
