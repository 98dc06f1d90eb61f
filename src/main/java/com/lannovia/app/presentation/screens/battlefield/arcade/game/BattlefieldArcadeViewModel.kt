/*
 * Drives a hex-map battle screen played against bots. It loads the signed-in user, then the
 * battlefield and its bot parameters. It seeds a per-battlefield holder (game service, map helper,
 * bot service) and mirrors the holder's flows into MVI state. Taps go through selectHex, which
 * either activates a hex at once when tokens suffice or opens a popup. attackHex, defendHex and
 * exploreHex call the service on Dispatchers.Default and pass the returned points through the
 * applyPoints, applyNodes, applyRegions chain. A polling timer ends the game at gameEndAt and
 * navigates to results, while focusNearestStart asks the map to focus on nearby start hexes.
 */
package com.lannovia.app.presentation.screens.battlefield.arcade.game

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.battlefield.AxialHex
import com.lannovia.app.domain.model.battlefield.BattlefieldEvent
import com.lannovia.app.domain.model.battlefield.BattlefieldPointInfo
import com.lannovia.app.domain.model.battlefield.BattlefieldTemplate
import com.lannovia.app.domain.model.battlefield.BattlefieldUpdate
import com.lannovia.app.domain.model.battlefield.arcade.ArcadeBattlefield
import com.lannovia.app.domain.model.user.ObserveUserInfoUseCase
import com.lannovia.app.domain.service.ChronosService
import com.lannovia.app.domain.service.GeneralChallengesService
import com.lannovia.app.domain.service.battlefield.ActivationType
import com.lannovia.app.domain.service.battlefield.BattlefieldHolderProvider
import com.lannovia.app.domain.usecase.app.GetSettingsUseCase
import com.lannovia.app.domain.usecase.app.ObserveFirebaseSettingsUseCase
import com.lannovia.app.domain.usecase.battlefield.IncrementBattlefieldSessionCounterUseCase
import com.lannovia.app.domain.usecase.battlefield.ObserveBattlefieldEventUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetBotParamsUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.battlefield.arcade.game.BattlefieldArcadeMVI.Action
import com.lannovia.app.presentation.screens.battlefield.arcade.game.BattlefieldArcadeMVI.Event
import com.lannovia.app.presentation.screens.battlefield.composables.map.distance
import com.lannovia.app.presentation.screens.battlefield.models.AttackPopupContent
import com.lannovia.app.presentation.screens.battlefield.models.CapturableStatus
import com.lannovia.app.presentation.screens.battlefield.models.DefendPopupContent
import com.lannovia.app.presentation.screens.battlefield.models.ExplorePopupContent
import com.lannovia.app.presentation.screens.battlefield.models.FightSettings
import com.lannovia.app.presentation.screens.battlefield.models.Hex
import com.lannovia.app.presentation.screens.battlefield.models.NodeHex
import com.lannovia.app.presentation.screens.battlefield.models.NoneHex
import com.lannovia.app.presentation.screens.battlefield.models.Opponents
import com.lannovia.app.presentation.screens.battlefield.models.Participant
import com.lannovia.app.presentation.screens.battlefield.models.PopupContent
import com.lannovia.app.presentation.screens.battlefield.models.RegularHex
import com.lannovia.app.presentation.screens.battlefield.models.SelectedHex
import com.lannovia.app.presentation.screens.battlefield.models.StartHex
import com.lannovia.app.presentation.screens.battlefield.models.TeamColor
import com.lannovia.app.presentation.screens.battlefield.models.TeamProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.wc.appmetrica.AppMetrica
import logging.log

/**
 * battlefieldId picks the shared holder and is reused with a "local:" prefix as the key for both
 * the session counter and fight navigation, so the two stay aligned.
 */
class BattlefieldArcadeViewModel(
    private val battlefieldId: Long,
    private val holderProvider: BattlefieldHolderProvider,

    private val getArcadeBattlefieldUseCase: GetArcadeBattlefieldUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val observeBattlefieldEventUseCase: ObserveBattlefieldEventUseCase,
    private val errorHandler: ErrorHandler,
    private val observeUserInfoUseCase: ObserveUserInfoUseCase,
    private val getBotParamsUseCase: GetBotParamsUseCase,
    private val observeFirebaseSettingsUseCase: ObserveFirebaseSettingsUseCase,
    private val incrementBattlefieldSessionCounterUseCase: IncrementBattlefieldSessionCounterUseCase,
    private val generalChallengesService: GeneralChallengesService
) : MVIViewModel<
        BattlefieldArcadeMVI.State,
        BattlefieldArcadeMVI.Action,
        BattlefieldArcadeMVI.Event
        >(
    initialState = BattlefieldArcadeMVI.State()
) {
    // Assigned only by loadUserId before loadBattlefield runs; every later use (participant
    // matching, activations, token edits) relies on that order.
    private lateinit var userId: String
    // Overrides the participant's avatar for the current user only; opponents get a flag looked up
    // by name instead.
    private var userAvatar: String? = null
    private var userName: String? = null

    // Service, map helper and bot service all come from this one holder, so map generation,
    // points, team colours and bots share one state per battlefield id.
    private val holder = holderProvider.holderFor(battlefieldId)

    // Explore tokens charged when defending an owned explored hex; stays 1 if loadSettings fails
    // or has not finished.
    private var defendCost = 1L

    // Int.MAX_VALUE switches auto-focus off; any smaller value is the last distance at which
    // focusNearestStart emitted FocusMap.
    private var focusDistance = Int.MAX_VALUE

    init {
        // Launches the user lookup, which in turn starts the battlefield load, so the map never
        // loads without a user.
        loadUserId()
        loadSettings()
        // The timer runs alongside loading; it ignores gameEndAt while it is still 0.
        startCountdownTimer()

        // Set after the launches so auto-focus starts enabled with a threshold of 1 until the user
        // moves the map or a start hex is too far away.
        focusDistance = 1
    }

    fun dismissPopup() {
        // Clears both fields together so the UI never shows a popup without a selected hex or the
        // reverse.
        setState { it.copy(selectedHex = null, popupContent = null) }
    }

    fun incrementSession() {
        viewModelScope.launch {
            runCatching {
                // The second argument is passed as true, and the counter key matches the "local:"
                // id sent in NavToFight.
                incrementBattlefieldSessionCounterUseCase.execute("local:$battlefieldId", true)
            }.onSuccess { session ->
                if (session > 0) {
                    // Sessions 1 to 5 each map to their own event; every count of 6 or more
                    // reports Fight6. Zero or negative counts report nothing.
                    val event = when (session) {
                        1 -> AppMetricaEvent.Battlefield.SessionNumber.Fight1
                        2 -> AppMetricaEvent.Battlefield.SessionNumber.Fight2
                        3 -> AppMetricaEvent.Battlefield.SessionNumber.Fight3
                        4 -> AppMetricaEvent.Battlefield.SessionNumber.Fight4
                        5 -> AppMetricaEvent.Battlefield.SessionNumber.Fight5
                        else -> AppMetricaEvent.Battlefield.SessionNumber.Fight6
                    }
                    AppMetrica.reportEvent(event)
                }
                // The first session also reports the hex-view action, so session 1 sends two
                // events.
                if (session == 1) AppMetrica.reportEvent(AppMetricaEvent.Battlefield.Actions.BattleHexView)
            }.onFailure { failure ->
                AppLogger.error("", failure)
            }
        }
    }

    private suspend fun initBattlefield(
        battlefield: ArcadeBattlefield
    ) {
        // isLoading is set back to false only by loadBattlefield after bots start, not here.
        setState { it.copy(isLoading = true) }

        // Marks the user in the map helper before any hexes are built, so the toHex and apply
        // calls below can tell the user's hexes from opponents'.
        holder.hexMapHelper.markUser(userId)

        for (participant in battlefield.participants) {
            holder.service.addParticipant(participant)
            // Fills teamColors before observeParticipants starts; that observer reads this map
            // with !! and would throw for a participant without a colour.
            holder.hexMapHelper.teamColors[participant.id] =
                if (participant.id == userId) TeamColor.Green
                else TeamColor.Red
        }

        // Keys points by AxialHex; if two points share a position, the later one wins.
        val pointsMap = mutableMapOf<AxialHex, BattlefieldPointInfo>()
        for (point in battlefield.points) {
            val position = AxialHex.keyOf(point.position)
            pointsMap[position] = point
        }
        // Generates an empty map of the battlefield's radius first, then overlays the loaded
        // points with setPoints.
        val template = BattlefieldTemplate(battlefield.axialRadius, emptyMap())
        holder.service.generateMap(template)

        holder.service.setPoints(pointsMap)

        // UI
        val hexMap = battlefield.points.associate {
            val position = AxialHex.keyOf(it.position)
            position to holder.hexMapHelper.toHex(it)
        }

        // Same three-step chain used for every later update: points, then nodes, then regions,
        // each pass taking the previous pass's output.
        val updatedPointsHexesMap =
            holder.hexMapHelper.applyPoints(hexMap, battlefield.points)
        val updatedNodesHexesMap =
            holder.hexMapHelper.applyNodes(updatedPointsHexesMap, battlefield.points)
        val updatedHexesMap =
            holder.hexMapHelper.applyRegions(updatedNodesHexesMap, battlefield.points)

        setState {
            it.copy(
                hexes = updatedHexesMap,
                axialRadius = battlefield.axialRadius,
                gameEndAt = battlefield.gameEndAt,
            )
        }
    }

    // Runs on Dispatchers.Default. Any failure in fetching the battlefield or bot params goes to
    // errorHandler and ends the load, so no bots or observers start.
    private fun loadBattlefield(battlefieldId: Long) {
        viewModelScope.launch(Dispatchers.Default) {
            val (battlefield, botParams) = try {
                val battlefield = getArcadeBattlefieldUseCase.execute(id = battlefieldId)
                // Bot params depend on the battlefield's levelNum, so the two fetches cannot run
                // in parallel.
                battlefield to getBotParamsUseCase.execute(battlefield.levelNum)
            } catch (e: Throwable) {
                errorHandler.process(e)
                return@launch
            }

            val participants = battlefield.participants.map {
                val isCurrentUser = (it.id == userId)
                // For the current user a locally known name wins over the battlefield's name; the
                // chosen name is then used for the opponent flag lookup below.
                val name = if (isCurrentUser) userName ?: it.name else it.name
                val avatar = if (isCurrentUser) userAvatar else {
                    // Opponents get the flag of the first Opponents entry whose name equals
                    // theirs, or null when none matches.
                    Opponents.all().find { it.name == name }?.flag
                }

                Participant(
                    avatar = avatar,
                    name = name,
                    isMe = isCurrentUser
                )
            }

            // Order matters: the map and team colours must exist before the participant and update
            // observers start, and observers must be collecting before bots begin producing
            // updates.
            initBattlefield(battlefield)
            observeParticipants()
            // Short pause after the participant observer starts and before event and update
            // collection begins.
            delay(100L)
            observeEvents()

            holder.botService.startBots(
                attackBots = botParams.attackers,
                defenceBots = botParams.defenders,
                startedAt = battlefield.startAt,
                finishedAt = battlefield.gameEndAt
            )

            // Participants, levelNum and the end of loading are published together, after bots
            // have started.
            setState {
                it.copy(
                    isLoading = false,
                    participants = participants,
                    levelNum = battlefield.levelNum
                )
            }
        }
    }

    // Errors are swallowed, so defendCost, hex style and time offsets keep their existing values
    // when settings cannot be read.
    fun loadSettings() {
        viewModelScope.launch {
            val settings = try {
                getSettingsUseCase.execute()
            } catch (_: Throwable) {
                return@launch
            }

            defendCost = settings.defendCost
            holder.hexMapHelper.setHexStyle(settings.hexStyle)
            // The same timeOffset feeds both the helper's reveal delay and the service's time
            // offset.
            holder.hexMapHelper.setRevealDelay(settings.timeOffset)
            holder.service.setTimeOffset(settings.timeOffset)
        }
    }

    fun loadUserId() {
        viewModelScope.launch {
            // Takes only the first emission. A null user ends here, so userId stays unset and the
            // battlefield is never loaded.
            val user = observeUserInfoUseCase.execute().first() ?: return@launch
            userId = user.userId
            userAvatar = user.avatar
            userName = user.name
            loadBattlefield(battlefieldId)
        }
    }

    private fun observeEvents() {
        // Each batch of changed points from the service (for example bot moves) is merged into the
        // current hexes with the same three-pass chain.
        holder.service.updates.onEach { participantsPoints ->
            val hexesWithParticipantsPointsMap =
                holder.hexMapHelper.applyPoints(state.value.hexes, participantsPoints)
            val updatedNodesHexesMap =
                holder.hexMapHelper.applyNodes(hexesWithParticipantsPointsMap, participantsPoints)
            val updatedHexesMap =
                holder.hexMapHelper.applyRegions(updatedNodesHexesMap, participantsPoints)

            setState { it.copy(hexes = updatedHexesMap) }
        }.launchIn(viewModelScope)

        observeBattlefieldEventUseCase.execute().onEach { event ->
            when (event) {
                is BattlefieldEvent.OnTokensBalanceChanged -> {
                    // Adds the event deltas to the token counts currently in state (kept in sync
                    // by observeParticipants) and writes the totals back to the service. For
                    // example, 4 attack tokens and a delta of 2 become 6.
                    holder.service.editParticipant(
                        participantId = userId,
                        attackTokens = state.value.attackTokensCount + event.attackDelta,
                        exploreTokens = state.value.exploreTokensCount + event.exploreDelta
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    // Mirrors the service's participant list into token counters and per-team progress bars.
    private fun observeParticipants() {
        holder.service.participants.onEach { participants ->
            val currentUser = participants.find { it.id == userId }
            // If the current user is missing from the list, all three counters show 0.
            val rewardTokensCount = currentUser?.rewardTokens ?: 0L
            val attackTokensCount = currentUser?.attackTokens ?: 0L
            val exploreTokensCount = currentUser?.exploreTokens ?: 0L

            // One progress entry per participant; rewardTokens is narrowed to Int for display.
            val progress = participants.map {
                TeamProgress(
                    id = it.id,
                    color = holder.hexMapHelper.teamColors[it.id]!!,
                    currentPoints = it.rewardTokens.toInt(),
                    isMe = (it.id == userId)
                )
            }

            setState {
                it.copy(
                    exploreTokensCount = exploreTokensCount,
                    attackTokensCount = attackTokensCount,
                    rewardTokensCount = rewardTokensCount,
                    progresses = progress
                )
            }
        }.launchIn(viewModelScope)
    }

    // Interactions
    override fun handleAction(action: BattlefieldArcadeMVI.Action) {
        // Explore, AttackHex and DefendHex do nothing here; those activations start from selectHex
        // instead.
        when (action) {
            is BattlefieldArcadeMVI.Action.SelectHex -> selectHex(action.hex)
            is BattlefieldArcadeMVI.Action.Explore -> {}
            is BattlefieldArcadeMVI.Action.AttackHex -> {}
            is BattlefieldArcadeMVI.Action.DefendHex -> {}
            Action.DismissPopup -> dismissPopup()
            // Running out of tokens leads to a fight screen.
            Action.NeedMoreTokens -> startFight()
            Action.UIReady -> incrementSession()

            Action.Close -> emitEvent(Event.Close)
            // Any manual map move turns auto-focus off for the rest of the session.
            Action.Moved -> focusDistance = Int.MAX_VALUE
        }
    }

    // reward is checked against attack tokens before anything changes; a missing hex or too few
    // tokens returns silently without clearing the popup.
    fun attackHex(hex: SelectedHex, reward: Long) {
        val position = hex.key
        val hexItem = state.value.hexes[position] ?: return
        if (reward > state.value.attackTokensCount) return

        // loadingHex blocks further selections in selectHex until it is cleared on every exit path
        // below.
        setState { it.copy(selectedHex = null, popupContent = null, loadingHex = position) }
        viewModelScope.launch(Dispatchers.Default) {
            // The service call runs 200 ms after the popup is cleared and loadingHex is set.
            delay(200L)
            val result = runCatching {
                holder.service.activate(
                    participantId = userId,
                    position = position,
                    activationType = ActivationType.Attack
                )
            }

            // Both Failure and Success carry points, so the map is updated either way; only
            // Success carries new token balances.
            result.onSuccess { update ->
                val keepInViewportPositions = update.points.map {
                    AxialHex.keyOf(it.position)
                }
                val pointsHexesMap =
                    holder.hexMapHelper.applyPoints(state.value.hexes, update.points)
                val updatedNodesHexesMap =
                    holder.hexMapHelper.applyNodes(pointsHexesMap, update.points)
                val updatedHexesMap =
                    holder.hexMapHelper.applyRegions(updatedNodesHexesMap, update.points)

                val q = position.axialQ
                val r = position.axialR
                // Logs the hex before and after the activation for comparison.
                log(AppLogger, "Change hex [$q,$r] (attack):\n$hexItem\n${updatedHexesMap[position]}")

                when (update) {
                    is BattlefieldUpdate.Failure -> {
                        setState { it.copy(hexes = updatedHexesMap, loadingHex = null) }
                    }
                    is BattlefieldUpdate.Success -> {
                        val success = update.result
                        setState {
                            it.copy(
                                hexes = updatedHexesMap,
                                attackTokensCount = success.attackTokens,
                                rewardTokensCount = success.rewardTokens,
                                loadingHex = null
                            )
                        }
                    }
                }

                // Animation, vibration and viewport events are sent for both Failure and Success
                // results of an attack.
                emitEvent(Event.AnimateHex(position))
                emitEvent(Event.Vibrate)
                emitEvent(Event.KeepHexInViewport(keepInViewportPositions))

                // After an attack the map may focus on a nearby start hex.
                focusNearestStart(
                    attackedPosition = position,
                    hexes = updatedHexesMap
                )
            }.onFailure { throwable ->
                errorHandler.process(throwable)
                setState { it.copy(loadingHex = null) }
            }

        }
    }

    // Defence is paid with explore tokens, not attack tokens.
    fun defendHex(hex: SelectedHex, reward: Long) {
        val position = hex.key
        val hexItem = state.value.hexes[position] ?: return
        // Too few explore tokens or a missing hex returns without changing state.
        if (reward > state.value.exploreTokensCount) return

        setState { it.copy(selectedHex = null, popupContent = null, loadingHex = position) }
        viewModelScope.launch(Dispatchers.Default) {
            delay(200L)
            val result = runCatching {
                holder.service.activate(
                    participantId = userId,
                    position = position,
                    activationType = ActivationType.Defend
                )
            }

            result.onSuccess { update ->
                val keepInViewportPositions = update.points.map {
                    AxialHex.keyOf(it.position)
                }
                val pointsHexesMap =
                    holder.hexMapHelper.applyPoints(state.value.hexes, update.points)
                val updatedNodesHexesMap =
                    holder.hexMapHelper.applyNodes(pointsHexesMap, update.points)
                val updatedHexesMap =
                    holder.hexMapHelper.applyRegions(updatedNodesHexesMap, update.points)

                val q = position.axialQ
                val r = position.axialR
                log(AppLogger, "Change hex [$q,$r] (defend):\n$hexItem\n${updatedHexesMap[position]}")

                when (update) {
                    is BattlefieldUpdate.Failure -> {
                        setState { it.copy(hexes = updatedHexesMap, loadingHex = null) }
                    }
                    is BattlefieldUpdate.Success -> {
                        val success = update.result
                        setState {
                            it.copy(
                                hexes = updatedHexesMap,
                                exploreTokensCount = success.exploreTokens,
                                rewardTokensCount = success.rewardTokens,
                                loadingHex = null
                            )
                        }

                        // Matches the activated hex by converting the axial key back to a point
                        // coordinate; the node level is sent only when such a point is present.
                        val updatePoint =
                            update.points.find { it.position == position.coordinateOf() }
                        if (updatePoint != null) {
                            generalChallengesService.sendNodeLevel(updatePoint.nodeLevel)
                        }

                        // Unlike attack, a defend sends animation and vibration only on Success
                        // and never sends a viewport or focus event.
                        emitEvent(Event.AnimateHex(position))
                        emitEvent(Event.Vibrate)
                    }
                }
            }.onFailure { throwable ->
                errorHandler.process(throwable)
                setState { it.copy(loadingHex = null) }
            }

        }
    }

    // Start hexes cannot be explored; the check is repeated here even though selectHex already
    // skips them.
    fun exploreHex(hex: SelectedHex, reward: Long) {
        val position = hex.key
        val hexItem = state.value.hexes[position] ?: return
        // A reward larger than the explore token count returns without changing state.
        if (hexItem is StartHex || state.value.exploreTokensCount < reward) return

        setState { it.copy(selectedHex = null, popupContent = null, loadingHex = position) }
        viewModelScope.launch(Dispatchers.Default) {
            delay(200L)
            val result = runCatching {
                holder.service.activate(
                    participantId = userId,
                    position = position,
                    activationType = ActivationType.Explore
                )
            }

            result.onSuccess { update ->
                val keepInViewportPositions = update.points.map {
                    AxialHex.keyOf(it.position)
                }
                val pointsHexesMap =
                    holder.hexMapHelper.applyPoints(state.value.hexes, update.points)
                val updatedNodesHexesMap =
                    holder.hexMapHelper.applyNodes(pointsHexesMap, update.points)
                val updatedHexesMap =
                    holder.hexMapHelper.applyRegions(updatedNodesHexesMap, update.points)

                val q = position.axialQ
                val r = position.axialR
                log(AppLogger, "Change hex [$q,$r] (explore):\n$hexItem\n${updatedHexesMap[position]}")

                when (update) {
                    is BattlefieldUpdate.Failure -> {
                        // A Failure result updates the map silently with no animation, vibration
                        // or viewport events.
                        setState { it.copy(hexes = updatedHexesMap, loadingHex = null) }
                    }
                    is BattlefieldUpdate.Success -> {
                        val success = update.result
                        setState {
                            it.copy(
                                hexes = updatedHexesMap,
                                exploreTokensCount = success.exploreTokens,
                                rewardTokensCount = success.rewardTokens,
                                loadingHex = null
                            )
                        }
                        // Visual feedback is sent only when exploration succeeds.
                        emitEvent(Event.AnimateHex(position))
                        emitEvent(Event.Vibrate)
                        emitEvent(Event.KeepHexInViewport(keepInViewportPositions))
                    }
                }

                // Focus is attempted after any explore result, including Failure.
                focusNearestStart(
                    attackedPosition = position,
                    hexes = updatedHexesMap
                )
            }.onFailure { throwable ->
                setState { it.copy(loadingHex = null) }
                errorHandler.process(throwable)
            }
        }
    }

    // Reads the current value of the settings flow without subscribing; a 3-minute setting becomes
    // a 180-second fight.
    fun startFight() {
        val gameEndAt = state.value.gameEndAt

        val durationMinutes =
            observeFirebaseSettingsUseCase.execute().value.fightSettings.durationMinutes

        // The popup is dismissed before navigating so it is not shown again on return.
        dismissPopup()
        emitEvent(
            Event.NavToFight(
                battlefieldId = "local:$battlefieldId",
                gameEndAt = gameEndAt,
                fightSettings = FightSettings(
                    durationSeconds = durationMinutes * 60L
                ),
            )
        )
    }

    // Ignores taps once the end time has passed, after game over, or while another activation is
    // in flight.
    fun selectHex(hex: SelectedHex) {
        if (ChronosService.now() >= state.value.gameEndAt
            || state.value.isGameOver
            || state.value.loadingHex != null
        ) return

        val hexItem = state.value.hexes[hex.key] ?: return
        log(AppLogger, "OnSelectHex: ${hex.key}; $hexItem")
        // None and start hexes never react to a tap.
        if (hexItem is NoneHex || hexItem is StartHex) return

        val popupContent: PopupContent? = when (hexItem) {
            is NodeHex -> {
                val status = hexItem.status
                // Node hexes are ignored when inactive, when an Attack status is not owned, when
                // the user's own Defence holds, or while a Defence timer (turnsLeft, compared as a
                // time value) has not run out.
                if (!hexItem.isActive
                    || status is CapturableStatus.Attack && !status.isOwned
                    || status is CapturableStatus.Defence && status.isOwned
                    || status is CapturableStatus.Defence && status.turnsLeft > ChronosService.now()
                    ) return

                val canAttack = status !is CapturableStatus.Defence
                        || !status.isOwned

                // When the user can afford it, the attack runs at once and no popup is shown;
                // otherwise the popup explains the shortfall.
                if (canAttack && hexItem.attackCost <= state.value.attackTokensCount) {
                    attackHex(hex, hexItem.attackCost)
                    return
                } else {
                    // maxCap shows how much of the cost the user can cover. For example, a cost of
                    // 5 with 3 tokens gives 3.
                    AttackPopupContent(
                        isAnimated = hex.tokens,
                        selectedHex = hex,
                        baseReward = hexItem.reward,
                        maxCap = minOf(hexItem.attackCost, state.value.attackTokensCount),
                        cooldownSec = hexItem.defence,
                        actualCost = hexItem.attackCost
                    )
                }
            }
            is RegularHex -> {
                val status = hexItem.status
                // Regular hexes are ignored when inactive, when an Explore status cannot be
                // claimed, when the user's own Defence holds, or while a Defence timer is still
                // running.
                if (!hexItem.isActive
                    || status is CapturableStatus.Explore && !status.isClaimable
                    || status is CapturableStatus.Defence && status.isOwned
                    || status is CapturableStatus.Defence &&  status.turnsLeft > ChronosService.now()
                    ) return

                when (status) {
                    is CapturableStatus.Attack -> {
                        // Only an owned Attack status can be attacked from a regular hex; an
                        // unowned one opens nothing.
                        if (status.isOwned) {
                            if (hexItem.attackCost <= state.value.attackTokensCount) {
                                attackHex(hex, hexItem.attackCost)
                                return
                            } else {
                                AttackPopupContent(
                                    isAnimated = hex.tokens,
                                    selectedHex = hex,
                                    baseReward = hexItem.attackReward,
                                    maxCap = minOf(hexItem.maxAttack, state.value.attackTokensCount),
                                    cooldownSec = hexItem.defence,
                                    actualCost = hexItem.attackCost
                                )
                            }
                        } else null
                    }
                    is CapturableStatus.Defence -> {
                        // An opponent's Defence can be attacked; the user's own was already
                        // filtered out above.
                        if (!status.isOwned) {
                            if (hexItem.attackCost <= state.value.attackTokensCount) {
                                attackHex(hex, hexItem.attackCost)
                                return
                            } else {
                                AttackPopupContent(
                                    isAnimated = hex.tokens,
                                    selectedHex = hex,
                                    baseReward = hexItem.attackReward,
                                    maxCap = minOf(hexItem.maxAttack, state.value.attackTokensCount),
                                    cooldownSec = hexItem.defence,
                                    actualCost = hexItem.attackCost
                                )
                            }
                        } else null
                    }
                    else -> {
                        // Explore or any other status: an owned explored hex is defended with the
                        // settings cost, and every other hex is explored.
                        val isOwnedExplored = status is CapturableStatus.Explore && status.isOwned
                        // cost is used only for the explore popup, where isOwnedExplored is false,
                        // so there it always equals exploreCost.
                        val cost = if (isOwnedExplored) hexItem.defendCost else hexItem.exploreCost
                        if (!isOwnedExplored) {
                            if (hexItem.exploreCost <= state.value.exploreTokensCount) {
                                exploreHex(hex, hexItem.exploreCost)
                                return
                            } else {
                                // The popup's base reward comes from attackReward, the same field
                                // the attack popups use.
                                ExplorePopupContent(
                                    isAnimated = hex.tokens,
                                    selectedHex = hex,
                                    baseReward = hexItem.attackReward,
                                    tokensCost = cost,
                                    maxCap = minOf(state.value.exploreTokensCount, hexItem.maxExplore),
                                    actualCost = hexItem.exploreCost
                                )
                            }
                        } else {
                            // Defence uses the settings-wide defendCost, not a per-hex value.
                            if (defendCost <= state.value.exploreTokensCount) {
                                defendHex(hex, defendCost)
                                return
                            } else {
                                // actualCost is capped by the balance. For example, defendCost 2
                                // with 1 explore token gives 1.
                                DefendPopupContent(
                                    isAnimated = hex.tokens,
                                    selectedHex = hex,
                                    actualCost = minOf(defendCost, state.value.exploreTokensCount)
                                )
                            }
                        }
                    }
                }
            }
            else -> null
        }

        // Paths that activated directly returned earlier; a null result (for example an unowned
        // Attack hex) leaves the state unchanged.
        if (popupContent != null) {
            setState { it.copy(selectedHex = hex, popupContent = popupContent) }
        }
    }

    // Polls every 200 ms. A gameEndAt of 0 means the battlefield has not loaded yet, so the game
    // cannot end before then.
    fun startCountdownTimer() {
        viewModelScope.launch {
            while (isActive) {
                val gameEndAt = state.value.gameEndAt
                if (gameEndAt != 0L && ChronosService.now() > gameEndAt) {
                    // Clears any popup and marks the game over, which also blocks further taps
                    // through selectHex.
                    setState { it.copy(selectedHex = null, popupContent = null, isGameOver = true) }
                    // Waits 2 seconds after game over before navigating to results; the loop then
                    // ends for good.
                    delay(2000L)
                    emitEvent(Event.NavToResult(battlefieldId))
                    return@launch
                }

                delay(200L)
            }
        }
    }

    // Runs only while auto-focus is on. It finds the available start hex closest to the activated
    // hex and may ask the map to focus on it.
    private fun focusNearestStart(
        attackedPosition: AxialHex,
        hexes: Map<AxialHex, Hex>
    ) {
        if (focusDistance == Int.MAX_VALUE) return

        val maps = hexes.filter { (_, hex) ->
            return@filter hex is StartHex && hex.isAvailable
        }

        // With no available start hex there is nothing to focus on, and auto-focus stays enabled.
        if (maps.isEmpty()) return

        val (nearestStartHex, _) = maps.minBy {
            distance(attackedPosition, it.key)
        }

        val nearestStart = nearestStartHex
        val distance = distance(nearestStart, attackedPosition)
        // A nearest start more than 2 hexes away turns auto-focus off permanently.
        if (distance > 2) {
            focusDistance = Int.MAX_VALUE
            return
        }

        // Focuses only when the start is at least as far as the last focused distance. Starting
        // from 1: distance 0 does nothing; distance 1 focuses with radius 2; distance 2 focuses
        // with radius 3 and raises the threshold to 2.
        if (distance >= focusDistance) {
            emitEvent(Event.FocusMap(nearestStart, finalRadius = distance + 1))
            focusDistance = distance
        }
    }

    companion object
}
