/*
 * Drives the result screen of an arcade battlefield. On creation it loads the user id, then loads
 * the battlefield and its bot parameters, and fills the shared battlefield holder with
 * participants, map and points. It then starts the bots and builds the team and hex results into
 * state. Completion is reported to the backend only after both the results are built and the Shown
 * action has arrived, in either order. Closing may show an interstitial ad before the Close event
 * is sent.
 */
package com.lannovia.app.presentation.screens.battlefield.arcade.result

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.battlefield.AxialHex
import com.lannovia.app.domain.model.battlefield.BattlefieldParticipant
import com.lannovia.app.domain.model.battlefield.BattlefieldTemplate
import com.lannovia.app.domain.model.battlefield.arcade.ArcadeBattlefield
import com.lannovia.app.domain.service.battlefield.BattlefieldHolderProvider
import com.lannovia.app.domain.usecase.auth.GetUserIdUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.CompleteArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetBotParamsUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.battlefield.arcade.result.BattlefieldArcadeResultMVI.Action
import com.lannovia.app.presentation.screens.battlefield.arcade.result.BattlefieldArcadeResultMVI.Event
import com.lannovia.app.presentation.screens.battlefield.arcade.result.BattlefieldArcadeResultMVI.State
import com.lannovia.app.presentation.screens.battlefield.models.TeamColor
import com.lannovia.app.presentation.screens.battlefield.result.models.BFParticipantResult
import com.lannovia.app.presentation.screens.battlefield.result.models.BFTeamResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.log
import ua.wc.ads_controller.interstitial.ColdInterstitialAdsController
import ua.wc.ads_controller.interstitial.HotInterstitialAdsController
import ua.wc.appmetrica.AppMetrica

class BattlefieldArcadeResultViewModel(
    private val battlefieldId: Long,
    private val showAd: Boolean,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getArcadeBattlefieldUseCase: GetArcadeBattlefieldUseCase,
    private val errorHandler: ErrorHandler,
    private val completeArcadeBattlefieldUseCase: CompleteArcadeBattlefieldUseCase,
    private val interstitialAdsController: ColdInterstitialAdsController,
    private val hotInterstitialAdsController: HotInterstitialAdsController,
    private val getBotParamsUseCase: GetBotParamsUseCase,
    provider: BattlefieldHolderProvider,
) : MVIViewModel<BattlefieldArcadeResultMVI.State, BattlefieldArcadeResultMVI.Action, BattlefieldArcadeResultMVI.Event>(
    State()
) {
    /**
     * Shown handling runs once; resultsReady records the other half of the completion condition.
     */
    private var shownReported = false
    private var currentUserId: String? = null
    private var userIdJob: Job? = null
    private var resultsReady = false
    /**
     * The holder is fetched by battlefieldId, so its services and map controller are shared with
     * whatever else uses that id.
     */
    private val battlefieldHolder: BattlefieldHolderProvider.BattlefieldHolder = provider.getHolder(battlefieldId)

    init {
        loadUserId()
        loadBattlefieldInfo()
        if (showAd) interstitialAdsController.preload()
    }

    override fun handleAction(action: Action) {
        when (action) {
            Action.Shown -> {
                // Repeated Shown actions neither report the event again nor trigger completion.
                if (shownReported) return
                shownReported = true
                AppMetrica.reportEvent(AppMetricaEvent.Battlefield.Result)
                // If results are not built yet, buildResults will trigger completion once it sees
                // shownReported.
                if (resultsReady) {
                    completeBattlefield(state.value.reward)
                }
            }
            Action.Close -> requestClose()
        }
    }

    /** Leader is the only participant holding the highest score that nobody else shares */
    fun buildResults() {
        val participants = battlefieldHolder.battlefieldService.participants.value
        // Groups by score, keeps only scores held by a single participant and takes the highest of
        // those. For scores 5, 5, 3 the 5s are dropped and the participant with 3 leads; if every
        // score is tied there is no leader.
        val leaderParticipant = participants
            .groupBy(BattlefieldParticipant::score)
            .filterValues { it.size == 1 }
            .maxByOrNull(Map.Entry<Long, List<BattlefieldParticipant>>::key)
            ?.value
            ?.firstOrNull()
        val leaderId = leaderParticipant?.id()

        // Each participant becomes its own one-member team. Colour goes by list position and falls
        // back to Red once the index passes the TeamColor entries.
        val teams = participants.mapIndexed { i, p ->
            val leader = leaderId == p.id()
            BFParticipantResult(
                name = p.name(),
                avatar = p.avatar(),
                rating = p.rating(),
                isUser = p.id() == currentUserId,
                isLeader = leader
            ).let { participantResult ->
                val teamColor = TeamColor.entries.getOrElse(i) { TeamColor.Red }
                BFTeamResult(
                    participants = listOf(participantResult),
                    color = teamColor,
                    points = p.score().toInt(),
                    isWinner = leader
                )
            }
        }

        // Maps each point's axial coordinates to its current owner, then lets the map controller
        // adjust that map against the raw point list.
        val hexes = with(battlefieldHolder.battlefieldService.points.values.toList()) {
            this.associate { hex ->
                val axialHex = AxialHex.fromCoordinates(hex.coordinates())
                axialHex to battlefieldHolder.mapController.pointOwner(hex)
            }.let { battlefieldHolder.mapController.adjustPoints(it, this) }
        }

        // The reward is given only when the user is the leader. With no leader, or with no user id
        // loaded, it is 0.
        val reward = if (leaderId != null && leaderId == currentUserId) 10_000.0 else 0.0
        AppLogger.log("Results ($battlefieldId): ${teams.joinToString { describeTeamResult(it) }}")

        updateState { state ->
            state.copy(
                isLoading = false,
                reward = reward,
                hexes = hexes,
                axialRadius = battlefieldHolder.battlefieldService.mapSize,
                teams = teams
            )
        }

        // Set after the state update, so completion from Shown always uses the reward just stored.
        resultsReady = true
        if (shownReported) {
            completeBattlefield(reward)
        }
    }

    private fun describeTeamResult(it: BFTeamResult) = "\n$it"

    private fun loadUserId() {
        userIdJob = viewModelScope.launch {
            // A null user id returns early and leaves currentUserId null. Any exception is
            // swallowed, so later comparisons treat the user as absent.
            runCatching { currentUserId = getUserIdUseCase() ?: return@launch }
        }
    }

    fun completeBattlefield(reward: Double) {
        viewModelScope.launch {
            runCatching {
                completeArcadeBattlefieldUseCase(battlefieldId, reward)
            }.onFailure {
                AppLogger.d("CompleteBF", it)
            }
        }
    }

    /**
     * Loading is set synchronously before the coroutine starts. The failure path clears it;
     * buildResults clears it on success.
     */
    fun loadBattlefieldInfo() = updateState { withLoading(it) }
        .also {
            viewModelScope.launch {
                runCatching {
                    // Waits for the user id, because initBattlefield and buildResults both compare
                    // participant ids with currentUserId.
                    userIdJob?.join()
                    val battlefield = getArcadeBattlefieldUseCase(battlefieldId)
                    val botParams = getBotParamsUseCase(battlefield.level())
                    battlefield to botParams
                }.onSuccess { (battlefield, botParams) ->
                    initBattlefield(battlefield)

                    // Bots are started before buildResults, which reads the participants' scores
                    // right afterwards.
                    battlefieldHolder.botService.startBots(
                        firstWinChance = botParams.firstTeam,
                        secondWinChance = botParams.secondTeam,
                        startedAt = battlefield.startTime(),
                        duration = battlefield.timeLimit()
                    )
                    buildResults()
                }.onFailure {
                    updateState { state -> state.copy(isLoading = false) }
                    // Any failure from the join, the battlefield fetch or the bot params goes to
                    // the error handler after loading is cleared.
                    errorHandler.process(it)
                }
            }
        }

    private fun withLoading(state: State) = state.copy(isLoading = true)

    private suspend fun initBattlefield(battlefield: ArcadeBattlefield) {
        // The map colours mark the user Green and everyone else Red. This is separate from the
        // index-based colours used in buildResults.
        battlefieldHolder.mapController.setUserId(currentUserId)

        battlefield.participants.forEach { participant ->
            battlefieldHolder.battlefieldService.addParticipant(participant)
            battlefieldHolder.mapController.teamColors[participant.id()] =
                if (participant.id() == currentUserId) TeamColor.Green else TeamColor.Red
        }

        val pointsMap = battlefield.points.associateBy { p -> AxialHex.fromCoordinates(p.coordinates()) }
        // An empty template of the battlefield's size is generated first, so setPoints can then
        // place the loaded points on it.
        val field = BattlefieldTemplate(battlefield.mapSize, emptyMap())
        battlefieldHolder.battlefieldService.generateMap(field)
        battlefieldHolder.battlefieldService.setPoints(pointsMap)
    }

    private fun onInterstitialResult(showed: Boolean) {
        // The hot controller is told only when an ad actually appeared. Close is sent either way.
        if (showed) hotInterstitialAdsController.onInterstitialShown()
        sendEvent(Event.Close)
    }

    /** Shows the interstitial before closing when ads are enabled for this screen */
    private fun requestClose() {
        if (showAd) interstitialAdsController.show(::onInterstitialResult)
        else sendEvent(Event.Close)
    }

    companion object
}
