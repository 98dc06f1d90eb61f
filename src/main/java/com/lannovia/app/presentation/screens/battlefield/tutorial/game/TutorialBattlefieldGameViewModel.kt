/*
 * Drives the tutorial battlefield screen: it builds a small hex map on a locally created
 * BattlefieldService stored in TutorialBattlefieldSingletonData, turns taps into explore, attack
 * or defend activations, and publishes the results as MVI state and one-shot events. A tap goes
 * through onSelectHex, which either runs an activation at once when enough tokens are held or
 * opens a popup showing the shortfall. Activations merge the returned points into the hex map
 * through HexMapHelper and emit animation, vibration and viewport events. Token counters are
 * written both by the participants flow and by each successful activation. The loadingHex state
 * field acts as a lock that blocks new taps and pauses the idle hint loop until the activation
 * coroutine clears it, and reaching rewardTokensGoal ends the game and navigates to the result
 * screen after two seconds.
 */
package com.lannovia.app.presentation.screens.battlefield.tutorial.game

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.battlefield.AxialHex
import com.lannovia.app.domain.model.battlefield.BattlefieldPointInfo
import com.lannovia.app.domain.model.battlefield.BattlefieldTemplate
import com.lannovia.app.domain.model.battlefield.BattlefieldUpdate
import com.lannovia.app.domain.service.ChronosService
import com.lannovia.app.domain.service.battlefield.ActivationType
import com.lannovia.app.domain.service.battlefield.BattlefieldService
import com.lannovia.app.domain.usecase.app.GetSettingsUseCase
import com.lannovia.app.domain.usecase.auth.GetUserIdUseCase
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.screens.battlefield.composables.map.hexDistance
import com.lannovia.app.presentation.screens.battlefield.game.utils.HexMapHelper
import com.lannovia.app.presentation.screens.battlefield.models.AttackPopupContent
import com.lannovia.app.presentation.screens.battlefield.models.CapturableStatus
import com.lannovia.app.presentation.screens.battlefield.models.DefendPopupContent
import com.lannovia.app.presentation.screens.battlefield.models.ExplorePopupContent
import com.lannovia.app.presentation.screens.battlefield.models.Hex
import com.lannovia.app.presentation.screens.battlefield.models.NodeHex
import com.lannovia.app.presentation.screens.battlefield.models.NoneHex
import com.lannovia.app.presentation.screens.battlefield.models.RegularHex
import com.lannovia.app.presentation.screens.battlefield.models.SelectedHex
import com.lannovia.app.presentation.screens.battlefield.models.StartHex
import com.lannovia.app.presentation.screens.battlefield.models.TeamColor
import com.lannovia.app.presentation.screens.battlefield.models.TeamProgress
import com.lannovia.app.presentation.screens.battlefield.models.TokenCounter
import com.lannovia.app.presentation.screens.battlefield.models.TutorialSettings
import com.lannovia.app.presentation.screens.battlefield.tutorial.TutorialBattlefieldSingletonData
import com.lannovia.app.presentation.screens.battlefield.tutorial.game.TutorialBattlefieldGameMVI.Action
import com.lannovia.app.presentation.screens.battlefield.tutorial.game.TutorialBattlefieldGameMVI.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.d
import ua.wc.appmetrica.AppMetrica
import kotlin.math.min

class TutorialBattlefieldGameViewModel(
    private val settings: TutorialSettings,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val errorHandler: ErrorHandler
) : MVIViewModel<TutorialBattlefieldGameMVI.State, TutorialBattlefieldGameMVI.Action, TutorialBattlefieldGameMVI.Event>(
    TutorialBattlefieldGameMVI.State(settings = settings, gameEndAt = Long.MAX_VALUE)
) {
    companion object {
        /**
         * Layout used for Template.First with a map radius of 2: the Initial point sits at the
         * centre and the six base nodes all lie at axial distance 2 from it, for example (2,-2)
         * gives (|2| + |-2| + |0|) / 2 = 2.
         */
        private val firstLayoutPoints = mapOf(
            AxialHex(0, 0) to BattlefieldPointInfo.Type.Initial,
            AxialHex(-2, 0) to BattlefieldPointInfo.Type.BaseNode,
            AxialHex(0, -2) to BattlefieldPointInfo.Type.BaseNode,
            AxialHex(2, -2) to BattlefieldPointInfo.Type.BaseNode,
            AxialHex(2, 0) to BattlefieldPointInfo.Type.BaseNode,
            AxialHex(0, 2) to BattlefieldPointInfo.Type.BaseNode,
            AxialHex(-2, 2) to BattlefieldPointInfo.Type.BaseNode
        )
        /**
         * Layout used for Template.Second with radius 3: one Initial point at the centre, three
         * base nodes at distance 1 or 2, four gold nodes at distance 3 on the outer ring, and
         * eight Gap points.
         */
        private val secondLayoutPoints = mapOf(
            AxialHex(0, 0) to BattlefieldPointInfo.Type.Initial,
            AxialHex(0, -1) to BattlefieldPointInfo.Type.BaseNode,
            AxialHex(2, -1) to BattlefieldPointInfo.Type.BaseNode,
            AxialHex(-1, 2) to BattlefieldPointInfo.Type.BaseNode,
            AxialHex(3, -3) to BattlefieldPointInfo.Type.GoldNode,
            AxialHex(2, 1) to BattlefieldPointInfo.Type.GoldNode,
            AxialHex(-3, 3) to BattlefieldPointInfo.Type.GoldNode,
            AxialHex(-2, -1) to BattlefieldPointInfo.Type.GoldNode,
            AxialHex(0, -2) to BattlefieldPointInfo.Type.Gap,
            AxialHex(1, -2) to BattlefieldPointInfo.Type.Gap,
            AxialHex(3, -1) to BattlefieldPointInfo.Type.Gap,
            AxialHex(2, 0) to BattlefieldPointInfo.Type.Gap,
            AxialHex(0, 2) to BattlefieldPointInfo.Type.Gap,
            AxialHex(-2, 0) to BattlefieldPointInfo.Type.Gap,
            AxialHex(-3, 1) to BattlefieldPointInfo.Type.Gap,
            AxialHex(-3, 2) to BattlefieldPointInfo.Type.Gap
        )
    }

    /**
     * Time of the last counted player action in ChronosService.now() units, which the idle watcher
     * compares with the current time; only initBattlefield and an explore call that returns a
     * result set it.
     */
    private var lastActionTime: Long = 0L
    /**
     * Assigned only inside loadUserId, which calls initBattlefield right after; reading it before
     * assignment throws UninitializedPropertyAccessException, so initBattlefield must not run
     * before loadUserId has assigned it.
     */
    private lateinit var userId: String
    /**
     * Shared by map setup, settings loading, participant mapping and every activation: it holds
     * the team colours, the user id and the map and token settings used when points are turned
     * into hexes.
     */
    private val hexMapHelper = HexMapHelper()

    /**
     * Cost in explore tokens of a defend; it stays 1 until loadSettings replaces it, and
     * onSelectHex reads it at tap time.
     */
    private var defendTokens: Long = 1L

    /**
     * The service must be assigned before the other calls because observeParticipants dereferences
     * it immediately and initBattlefield does so later. loadSettings and loadUserId each launch
     * their own coroutine, so nothing orders the arrival of settings against map creation.
     */
    init {
        TutorialBattlefieldSingletonData.battlefieldService = BattlefieldService()
        loadSettings()
        loadUserId()
        observeParticipants()
        startAfkWatcher()
    }

    /**
     * Builds the map for one layout: layout 2 selects firstLayoutPoints with radius 2 and any
     * other value selects secondLayoutPoints with radius 3. It registers the player, generates the
     * map, marks the Initial point as the player's, then converts the service's points into UI
     * hexes and clears isLoading.
     */
    suspend fun initBattlefield(layout: Int) {
        updateState { copy(isLoading = true) }

        // Colours are keyed by participant id; observeParticipants reads teamColors with !!, so
        // every participant the service reports needs an entry here, the player as green and the
        // id teamId2 as red.
        hexMapHelper.setUserId(userId)
        hexMapHelper.teamColors[userId] = TeamColor.Green
        hexMapHelper.teamColors["teamId2"] = TeamColor.Red

        TutorialBattlefieldSingletonData.battlefieldService!!.apply {
            createParticipant(userId, Long.MAX_VALUE, Long.MAX_VALUE)

            generateMap(
                BattlefieldTemplate(
                    radius = if (layout == 2) 2 else 3,
                    points = if (layout == 2) firstLayoutPoints else secondLayoutPoints
                )
            )

            // The Initial entry is (0,0) in both layouts; the !! would throw if a layout had none.
            setInitialStatus(
                hex = (if (layout == 2) firstLayoutPoints else secondLayoutPoints)
                    .entries.firstOrNull { it.value == BattlefieldPointInfo.Type.Initial }?.key!!,
                userId = userId
            )

            // Copy of the service's point list after generation and the initial status, used for
            // both overlay passes below.
            val newPoints = points.values.toList()

            // Every hex that hexesInRadius returns starts as NoneHex(false), so hexes without a
            // point stay empty.
            val hexes = hexMapHelper
                .hexesInRadius(if (layout == 2) 2 else 3)
                .associateWith { NoneHex(false) }

            // Starting the idle timer here makes the first hint appear about two seconds after the
            // map is ready rather than after construction.
            lastActionTime = ChronosService.now()

            // Points are applied first and statuses second, on hexes that already carry their
            // point types; every activation below repeats the same two passes on the current map.
            val hexesWithPoints = hexMapHelper.applyPoints(hexes, newPoints)
            val finalHexes = hexMapHelper.applyStatuses(hexesWithPoints, newPoints)

            updateState { copy(
                isLoading = false,
                hexes = finalHexes,
                axialRadius = if (layout == 2) 2 else 3,
            ) }
        }
    }

    /**
     * Failures are swallowed: runCatching plus getOrNull turns an exception into null, which
     * leaves defendTokens at 1 and the helper's map and token settings unchanged.
     */
    private fun loadSettings() {
        viewModelScope.launch {
            runCatching {
                getSettingsUseCase()
            }
                .getOrNull()
                ?.let {
                    defendTokens = it.defendTokens
                    hexMapHelper.setMapSettings(it.mapSettings)
                    hexMapHelper.setTokenSettings(it.tokenSettings)
                }
        }
    }

    private fun loadUserId() {
        viewModelScope.launch {
            // A null user id ends the coroutine, so no battlefield is built.
            userId = getUserIdUseCase() ?: return@launch

            // Template.First maps to layout 2 and Template.Second to layout 3, which
            // initBattlefield turns into radius 2 and 3.
            initBattlefield(
                layout = when (settings.template) {
                    TutorialSettings.Template.First -> 2
                    TutorialSettings.Template.Second -> 3
                }
            )
        }
    }

    /**
     * Keeps the token counters and team progress bars in step with every emission of the service's
     * participants flow, collected in viewModelScope for the lifetime of the ViewModel.
     */
    private fun observeParticipants() {
        TutorialBattlefieldSingletonData.battlefieldService!!.apply {
            participants
                .onEach { participants ->
                    val myParticipant = participants.find { it.userId == userId }

                    val rewardTokensCount = myParticipant?.rewardTokens ?: 0L
                    val attackTokensCount = myParticipant?.attackTokens ?: 0L
                    val exploreTokensCount = myParticipant?.exploreTokens ?: 0L

                    // One progress entry per participant, with its reward tokens converted to Int
                    // as progress; the !! on teamColors throws for any participant id that
                    // initBattlefield did not colour.
                    val progresses = participants.map {
                        TeamProgress(
                            id = it.userId,
                            color = hexMapHelper.teamColors[it.userId]!!,
                            progress = it.rewardTokens.toInt(),
                            isMe = it.userId == userId
                        )
                    }

                    updateState {
                        copy(
                            exploreTokensCount = exploreTokensCount,
                            attackTokensCount = attackTokensCount,
                            rewardTokensCount = rewardTokensCount,
                            progresses = progresses
                        )
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Idle hint loop: once per second it checks whether at least 2000 ms have passed since
     * lastActionTime and, if so, pulses the first hex not yet captured. For example, with
     * lastActionTime 10_000, a check at 11_000 does nothing and a check at 12_000 sends the hint.
     */
    fun startAfkWatcher() {
        viewModelScope.launch {
            while (isActive) {
                delay(1000L)

                // No hints are sent while the map is loading, after the game ends, or while an
                // activation holds loadingHex.
                if (uiState.value.isLoading || uiState.value.isGameOver || uiState.value.loadingHex != null) {
                    continue
                }

                val currentTime = ChronosService.now()
                val threshold = 2000L

                if (lastActionTime + threshold <= currentTime) {
                    // Picks the first NodeHex or RegularHex with status None in the map's
                    // iteration order; StartHex and other kinds never qualify, and if none remain
                    // nothing is sent.
                    val capturableHex = uiState.value.hexes.entries.find {
                        when (val hex = it.value) {
                            is NodeHex -> (hex.status == CapturableStatus.None)
                            is RegularHex -> (hex.status == CapturableStatus.None)
                            else -> false
                        }
                    }

                    capturableHex?.let {
                        val hexId = it.key

                        sendEvent(
                            Event.AnimateHex(
                                hex = hexId,
                                extraScale = 1.2f,
                                color = Color(0xFF74CC5E),
                                duration = 300L
                            )
                        )

                        // Extra pause after a hint; the hint does not move lastActionTime, so
                        // together with the loop's own one-second delay an idle player sees a
                        // pulse roughly every two seconds.
                        delay(1000L)
                    }
                }
            }
        }
    }

    /**
     * Decides what a tap does: it starts an activation straight away when the player holds enough
     * tokens, opens a popup showing the shortfall, or ignores the tap. Only the popup branches
     * reach the final updateState; every direct activation and every ignored case returns early.
     */
    private fun onSelectHex(hex: SelectedHex) {
        val currentTime = ChronosService.now()

        // gameEndAt starts at Long.MAX_VALUE, so until it changes only isGameOver stops taps here.
        if (currentTime >= uiState.value.gameEndAt || uiState.value.isGameOver) {
            return
        }

        // A pending activation blocks further taps until its coroutine clears loadingHex.
        if (uiState.value.loadingHex != null) {
            return
        }

        val selectedHex = uiState.value.hexes[hex.hex] ?: return

        AppLogger.d("OnSelectHex: ${hex.hex}; $selectedHex")

        val popupContent = when {
            // Empty hexes and start hexes are not selectable.
            selectedHex is NoneHex || selectedHex is StartHex -> {
                return
            }

            selectedHex is NodeHex -> {
                val capturableStatus = selectedHex.status

                // Node taps are ignored when the attack is unavailable, when the node is the
                // player's own defended node, or while a defence lock is still running.
                if (capturableStatus is CapturableStatus.Attack && !capturableStatus.isAvailable ||
                    capturableStatus is CapturableStatus.Defence && capturableStatus.isMine ||
                    capturableStatus is CapturableStatus.Defence && capturableStatus.lockedUntil > ChronosService.now()
                ) {
                    return
                }

                // The popup opens when requiredAttackTokens exceeds the held attack tokens.
                // Example: required 3 with 2 held gives a popup with 2 locked in; required 3 with
                // 4 held attacks at once with exactly 3.
                if (capturableStatus is CapturableStatus.Defence && capturableStatus.isMine ||
                    selectedHex.requiredAttackTokens > uiState.value.attackTokensCount
                ) {
                    AttackPopupContent(
                        offset = hex.offset,
                        hex = hex,
                        attackTokens = selectedHex.attackTokens,
                        lockedInAttackTokens = min(
                            selectedHex.requiredAttackTokens,
                            uiState.value.attackTokensCount,
                        ),
                        requiredAttackTokens = selectedHex.requiredAttackTokens,
                        baseAttackTokens = selectedHex.baseAttackTokens,
                    )
                } else {
                    onAttackHex(hex, selectedHex.requiredAttackTokens)
                    return
                }
            }

            selectedHex is RegularHex -> {
                val capturableStatus = selectedHex.status

                // Regular-hex taps are ignored when exploring is unavailable, on the player's own
                // defended hex, or while a defence lock is still running.
                if (capturableStatus is CapturableStatus.Explore && !capturableStatus.isAvailable ||
                    capturableStatus is CapturableStatus.Defence && capturableStatus.isMine ||
                    capturableStatus is CapturableStatus.Defence && capturableStatus.lockedUntil > ChronosService.now()
                ) {
                    return
                }

                // Attack and enemy Defence statuses lead to an attack; None and Explore lead to an
                // explore or, on the player's own explored hex, a defend.
                when (capturableStatus) {
                    is CapturableStatus.Attack -> {
                        if (capturableStatus.isAvailable) {
                            // With enough attack tokens the attack runs immediately with exactly
                            // the required amount; otherwise the popup shows
                            // min(attackTokensLimit, held) as locked in, for example limit 5 with
                            // 2 held shows 2.
                            if (selectedHex.requiredAttackTokens <= uiState.value.attackTokensCount) {
                                onAttackHex(hex, selectedHex.requiredAttackTokens)
                                return
                            }

                            AttackPopupContent(
                                offset = hex.offset,
                                hex = hex,
                                attackTokens = selectedHex.baseTokens,
                                lockedInAttackTokens = min(
                                    selectedHex.attackTokensLimit,
                                    uiState.value.attackTokensCount
                                ),
                                requiredAttackTokens = selectedHex.requiredAttackTokens,
                                baseAttackTokens = selectedHex.baseAttackTokens,
                            )
                        } else {
                            return
                        }
                    }

                    is CapturableStatus.Defence -> {
                        if (capturableStatus.isMine) {
                            return
                        }

                        // An enemy-defended hex whose lock has passed is attacked like an Attack
                        // hex: directly when affordable, through the popup otherwise.
                        if (selectedHex.requiredAttackTokens <= uiState.value.attackTokensCount) {
                            onAttackHex(hex, selectedHex.requiredAttackTokens)
                            return
                        }

                        AttackPopupContent(
                            offset = hex.offset,
                            hex = hex,
                            attackTokens = selectedHex.baseTokens,
                            lockedInAttackTokens = min(selectedHex.attackTokensLimit, uiState.value.attackTokensCount),
                            requiredAttackTokens = selectedHex.requiredAttackTokens,
                            baseAttackTokens = selectedHex.baseAttackTokens,
                        )
                    }

                    is CapturableStatus.None,
                    is CapturableStatus.Explore -> {
                        // Only an Explore status owned by the player counts as the player's hex;
                        // None is always treated as foreign.
                        val isMyHex = capturableStatus is CapturableStatus.Explore && capturableStatus.isMine

                        // For an own hex this is the required explore cost, otherwise
                        // capturableTokens; only the foreign branch below passes it to a popup.
                        val capturableTokens = if (isMyHex) {
                            selectedHex.requiredExploreTokens
                        } else {
                            selectedHex.capturableTokens
                        }

                        if (!isMyHex) {
                            // Exploring a foreign hex costs requiredExploreTokens from the explore
                            // counter; with fewer held, the popup shows min(held,
                            // exploreTokensLimit) as locked in.
                            if (selectedHex.requiredExploreTokens <= uiState.value.exploreTokensCount) {
                                onExploreHex(hex, selectedHex.requiredExploreTokens)
                                return
                            }

                            ExplorePopupContent(
                                offset = hex.offset,
                                hex = hex,
                                baseExploreTokens = selectedHex.baseTokens,
                                requiredExploreTokens = selectedHex.requiredExploreTokens,
                                capturableTokens = capturableTokens,
                                lockedInExploreTokens = min(
                                    uiState.value.exploreTokensCount,
                                    selectedHex.exploreTokensLimit
                                )
                            )
                        } else {
                            // Defending an own hex depends on the tutorial setting and is paid in
                            // explore tokens, defendTokens of them. Example: defendTokens 1 with 0
                            // explore tokens held opens the defend popup with 0 locked in.
                            if (!uiState.value.settings.isDefendEnabled) {
                                return
                            }

                            if (defendTokens <= uiState.value.exploreTokensCount) {
                                onDefendHex(hex, defendTokens)
                                return
                            }

                            DefendPopupContent(
                                offset = hex.offset,
                                hex = hex,
                                lockedInDefendTokens = min(
                                    defendTokens,
                                    uiState.value.exploreTokensCount
                                )
                            )
                        }
                    }
                }
            }

            else -> return
        }

        // Stores the chosen hex and its popup together so the screen can render the popup for that
        // hex.
        updateState { copy(selectedHex = hex, popupContent = popupContent) }
    }

    /**
     * Spends explore tokens on one hex through the service and merges the resulting point changes
     * into the map; it rechecks affordability and rejects StartHex before committing.
     */
    private fun onExploreHex(hex: SelectedHex, exploreTokens: Long) {
        val selectedHexId = hex.hex
        val selectedHex = uiState.value.hexes[selectedHexId] ?: return

        if (selectedHex is StartHex || uiState.value.exploreTokensCount < exploreTokens) {
            return
        }

        // Analytics label for the tutorial step; steps other than the three known ones send no
        // capture event.
        val stepLabel = when (settings.step) {
            "first_step" -> "20_sec"
            "second_step" -> "2"
            "third_step" -> "3"
            else -> null
        }
        // Explore captures are reported only for RegularHex targets.
        if (stepLabel != null && selectedHex is RegularHex) {
            AppMetrica.report(AppMetricaEvent.BattlefieldTut.Map.HexCapture(step = stepLabel))
        }

        // Closes the popup and sets loadingHex before the coroutine starts, so taps and idle hints
        // stay blocked until the result arrives.
        updateState { copy(selectedHex = null, popupContent = null, loadingHex = selectedHexId) }

        // Runs on Dispatchers.Default after a 200 ms pause; both BattlefieldUpdate result kinds
        // and an exception thrown by activate clear loadingHex.
        viewModelScope.launch(Dispatchers.Default) {
            delay(200L)

            runCatching {
                TutorialBattlefieldSingletonData.battlefieldService!!.activate(
                    userId = userId,
                    hex = selectedHexId,
                    activationType = ActivationType.Explore
                )
            }
                .onSuccess {
                    // Any returned result, Failure or Success, counts as activity for the idle
                    // hint loop.
                    lastActionTime = ChronosService.now()

                    // Positions of all points the update touched, sent later so they stay on
                    // screen.
                    val changedHexes = it.points.map { point -> AxialHex.from(point.position) }

                    // Both result kinds carry points, so the map is refreshed even when the
                    // activation reports Failure.
                    val newHexes = hexMapHelper.applyStatuses(
                        hexes = hexMapHelper.applyPoints(
                            hexes = uiState.value.hexes,
                            hexesData = it.points
                        ),
                        points = it.points
                    )

                    AppLogger.d("Change hex [${selectedHexId.q},${selectedHexId.r}] (explore):\n${selectedHex}\n${newHexes[selectedHexId]}")

                    // Failure only refreshes the map and releases the lock; token counters and
                    // animations change only on Success.
                    when (it) {
                        is BattlefieldUpdate.Failure -> {
                            updateState { copy(hexes = newHexes, loadingHex = null) }
                        }

                        is BattlefieldUpdate.Success -> {
                            updateState {
                                copy(
                                    hexes = newHexes,
                                    exploreTokensCount = it.participant.exploreTokens,
                                    rewardTokensCount = it.participant.rewardTokens,
                                    loadingHex = null
                                )
                            }

                            sendEvent(
                                Event.AnimateHex(hex = selectedHexId)
                            )
                            sendEvent(Event.Vibrate)
                            sendEvent(
                                Event.KeepHexInViewport(
                                    hexes = changedHexes,
                                )
                            )
                            sendEvent(
                                Event.AnimateCounter(
                                    hex = selectedHexId,
                                    counter = TokenCounter(-exploreTokens, TokenCounter.Type.Explore)
                                )
                            )

                            // Ends the tutorial once the reward count in uiState reaches the goal,
                            // for example a goal of 10 and a count of 10 calls completeGame.
                            if (settings.rewardTokensGoal <= uiState.value.rewardTokensCount) {
                                completeGame()
                            }
                        }
                    }

                    // Runs for both result kinds, so a Failure result can also move the camera.
                    focusNearestStartHex(selectedHexId, newHexes)
                }
                .onFailure {
                    // An exception from activate skips the map refresh; releasing loadingHex
                    // re-enables taps and hints.
                    updateState { copy(loadingHex = null) }

                    errorHandler.process(it)
                }
        }
    }

    /**
     * Defend variant of onExploreHex: it spends defendTokens worth of explore tokens, which is why
     * the counter animation uses TokenCounter.Type.Explore. Unlike explore, it does not set
     * lastActionTime, check the reward goal or move the camera.
     */
    private fun onDefendHex(hex: SelectedHex, exploreTokens: Long) {
        val selectedHexId = hex.hex
        val selectedHex = uiState.value.hexes[selectedHexId] ?: return

        // Unlike onExploreHex, StartHex targets are not rejected here; onSelectHex calls this only
        // for the player's own RegularHex tiles.
        if (uiState.value.exploreTokensCount < exploreTokens) {
            return
        }

        updateState { copy(selectedHex = null, popupContent = null, loadingHex = selectedHexId) }

        viewModelScope.launch(Dispatchers.Default) {
            delay(200L)

            runCatching {
                TutorialBattlefieldSingletonData.battlefieldService!!.activate(
                    userId = userId,
                    hex = selectedHexId,
                    activationType = ActivationType.Defend
                )
            }
                .onSuccess {
                    val changedHexes = it.points.map { point -> AxialHex.from(point.position) }

                    val newHexes = hexMapHelper.applyStatuses(
                        hexes = hexMapHelper.applyPoints(
                            hexes = uiState.value.hexes,
                            hexesData = it.points
                        ),
                        points = it.points
                    )

                    AppLogger.d("Change hex [${selectedHexId.q},${selectedHexId.r}] (defend):\n${selectedHex}\n${newHexes[selectedHexId]}")

                    when (it) {
                        is BattlefieldUpdate.Failure -> {
                            updateState { copy(hexes = newHexes, loadingHex = null) }
                        }

                        is BattlefieldUpdate.Success -> {
                            updateState {
                                copy(
                                    hexes = newHexes,
                                    exploreTokensCount = it.participant.exploreTokens,
                                    rewardTokensCount = it.participant.rewardTokens,
                                    loadingHex = null
                                )
                            }

                            sendEvent(
                                Event.AnimateHex(hex = selectedHexId)
                            )
                            sendEvent(Event.Vibrate)
                            sendEvent(
                                Event.AnimateCounter(
                                    hex = selectedHexId,
                                    counter = TokenCounter(-exploreTokens, TokenCounter.Type.Explore)
                                )
                            )
                        }
                    }
                }
                .onFailure {
                    errorHandler.process(it)

                    updateState { copy(loadingHex = null) }
                }
        }
    }

    /**
     * Attack counterpart of onExploreHex that pays attackTokens from the attack counter. Here the
     * hex animation, vibration, viewport and counter events and the reward goal check run after
     * both Failure and Success results.
     */
    private fun onAttackHex(hex: SelectedHex, attackTokens: Long) {
        val selectedHexId = hex.hex
        val selectedHex = uiState.value.hexes[selectedHexId] ?: return

        if (attackTokens > uiState.value.attackTokensCount) {
            return
        }

        val stepLabel = when (settings.step) {
            "first_step" -> "20_sec"
            "second_step" -> "2"
            "third_step" -> "3"
            else -> null
        }
        if (stepLabel != null) {
            // Base nodes, gold (Top) nodes and regular hexes map to separate analytics events;
            // other hex kinds send none.
            val event = when (selectedHex) {
                is NodeHex -> when (selectedHex.type) {
                    NodeHex.Type.Base -> AppMetricaEvent.BattlefieldTut.Map.BaseNodeCapture(step = stepLabel)
                    NodeHex.Type.Top -> AppMetricaEvent.BattlefieldTut.Map.GoldNodeCapture(step = stepLabel)
                }
                is RegularHex -> AppMetricaEvent.BattlefieldTut.Map.HexCapture(step = stepLabel)
                else -> null
            }
            if (event != null) {
                AppMetrica.report(event)
            }
        }

        // Same lock as in onExploreHex: the popup is closed and loadingHex set before the delayed
        // activation.
        updateState { copy(selectedHex = null, popupContent = null, loadingHex = selectedHexId) }

        viewModelScope.launch(Dispatchers.Default) {
            delay(200L)

            runCatching {
                TutorialBattlefieldSingletonData.battlefieldService!!.activate(
                    userId = userId,
                    hex = selectedHexId,
                    activationType = ActivationType.Attack
                )
            }
                .onSuccess {
                    val changedHexes = it.points.map { point -> AxialHex.from(point.position) }

                    val newHexes = hexMapHelper.applyStatuses(
                        hexes = hexMapHelper.applyPoints(
                            hexes = uiState.value.hexes,
                            hexesData = it.points
                        ),
                        points = it.points
                    )

                    AppLogger.d("Change hex [${selectedHexId.q},${selectedHexId.r}] (attack):\n${selectedHex}\n${newHexes[selectedHexId]}")

                    // On Success only the attack and reward counters change; explore tokens are
                    // left to the participants flow.
                    when (it) {
                        is BattlefieldUpdate.Failure -> {
                            updateState { copy(hexes = newHexes, loadingHex = null) }
                        }

                        is BattlefieldUpdate.Success -> {
                            updateState {
                                copy(
                                    hexes = newHexes,
                                    attackTokensCount = it.participant.attackTokens,
                                    rewardTokensCount = it.participant.rewardTokens,
                                    loadingHex = null
                                )
                            }
                        }
                    }

                    // These events sit outside the when, so a Failure result also animates the hex
                    // and shows a negative attack counter.
                    sendEvent(
                        Event.AnimateHex(hex = selectedHexId)
                    )
                    sendEvent(Event.Vibrate)
                    sendEvent(
                        Event.KeepHexInViewport(
                            hexes = changedHexes,
                        )
                    )
                    sendEvent(
                        Event.AnimateCounter(
                            hex = selectedHexId,
                            counter = TokenCounter(-attackTokens, TokenCounter.Type.Attack)
                        )
                    )

                    focusNearestStartHex(selectedHexId, newHexes)

                    // The goal check reads the reward count from uiState; after a Failure that
                    // count is the one from before the attack.
                    if (settings.rewardTokensGoal <= uiState.value.rewardTokensCount) {
                        completeGame()
                    }
                }
                .onFailure {
                    errorHandler.process(it)

                    updateState { copy(loadingHex = null) }
                }
        }
    }

    /**
     * Setting isGameOver first blocks taps and pauses the idle watcher during the two-second wait,
     * after which the result navigation event carries the tutorial step.
     */
    fun completeGame() {
        updateState { copy(isGameOver = true) }

        viewModelScope.launch {
            delay(2000)

            sendEvent(TutorialBattlefieldGameMVI.Event.NavToResult(settings.step))
        }
    }

    /**
     * Only taps, popup dismissal, the need-more-tokens action and map movement do anything;
     * Explore, AttackHex and DefendHex are accepted and ignored, so popup actions start no
     * activation through this method.
     */
    override fun handleAction(action: TutorialBattlefieldGameMVI.Action) {
        when (action) {
            is TutorialBattlefieldGameMVI.Action.SelectHex -> {
                onSelectHex(action.hex)
            }

            is TutorialBattlefieldGameMVI.Action.Explore -> {
            }

            is Action.AttackHex -> {}
            is Action.DefendHex -> {}

            Action.DismissPopup -> dismissPopup()
            Action.NeedMoreTokens -> onNeedMoreTokens()
            // Any manual map move turns auto-focus off for the rest of this ViewModel, because
            // nothing sets focusStep back.
            Action.Moved -> focusStep = Int.MAX_VALUE
        }
    }

    /**
     * Int.MAX_VALUE means auto-focus is off. Any other value is the distance used for the last
     * focus, or 0 before the first one.
     */
    private var focusStep: Int = 0

    /**
     * After an activation, points the camera at the player's start hex nearest to the activated
     * hex while play stays close, with divider distance + 1. From focusStep 0, distance 1 focuses
     * with divider 2 and stores 1; a later distance 2 focuses with divider 3; a following distance
     * 1 is below 2 and does nothing; any distance above 2 turns focusing off for good.
     */
    private fun focusNearestStartHex(hex: AxialHex, hexes: Map<AxialHex, Hex>) {
        if (focusStep == Int.MAX_VALUE) {
            return
        }

        val myHexes = mutableMapOf<AxialHex, Hex>()

        // Only start hexes owned by the player are candidates; with none, the method does nothing.
        hexes.forEach { entry ->
            if (entry.value is StartHex && (entry.value as StartHex).isMine) {
                myHexes[entry.key] = entry.value
            }
        }

        if (myHexes.isNotEmpty()) {
            // minBy keeps the first of several equally near start hexes, in insertion order of
            // myHexes.
            val nearestHex = myHexes.keys.minBy {
                hexDistance(hex, it)
            }

            val distance = hexDistance(nearestHex, hex)

            if (distance > 2) {
                focusStep = Int.MAX_VALUE
                return
            }

            // Focus moves only when the distance has not shrunk since the last focus, so later
            // focuses never use a smaller divider than earlier ones.
            if (distance >= focusStep) {
                sendEvent(
                    TutorialBattlefieldGameMVI.Event.FocusMap(
                        hex = nearestHex,
                        divider = distance + 1
                    )
                )

                focusStep = distance
            }
        }
    }

    /**
     * Closes the popup without touching loadingHex, so a running activation keeps its lock.
     */
    private fun dismissPopup() {
        updateState {
            copy(
                selectedHex = null,
                popupContent = null,
            )
        }
    }

    /**
     * Reports the earn-token analytics event for the three known steps and then navigates to the
     * fight screen, sending the step with a tutorial_ prefix, for example first_step becomes
     * tutorial_first_step, and Long.MAX_VALUE as the end time.
     */
    private fun onNeedMoreTokens() {
        val step = settings.step
        when (step){
            "first_step" -> AppMetrica.report(AppMetricaEvent.BattlefieldTut.Map.EarnToken(step = "20_sec"))
            "second_step" -> AppMetrica.report(AppMetricaEvent.BattlefieldTut.Map.EarnToken(step = "2"))
            "third_step" -> AppMetrica.report(AppMetricaEvent.BattlefieldTut.Map.EarnToken(step = "3"))
        }
        val eventValue = "tutorial_" + settings.step
        sendEvent(
            TutorialBattlefieldGameMVI.Event.NavToFight(
                tutorialStep = eventValue,
                tutorialEndTime = Long.MAX_VALUE,
                tutorialType = settings.tutorialType
            )
        )
    }

}
