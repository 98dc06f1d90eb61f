/*
 * Drives the battlefield levels list. On creation it checks for an active arcade battlefield and
 * then for a pending tutorial, and it loads the levels in a separate coroutine. checkBattlefield
 * redirects to a running game or a result screen before it runs its callback. The checking flag
 * blocks overlapping checks, so a Start action that arrives during the initial check is dropped.
 * Loaded levels are trimmed to the completed ones plus the next open level, and the highest
 * starred completed level is reported to analytics and challenges.
 */
package com.lannovia.app.presentation.screens.battlefield.levels.list

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.battlefield.levels.BattlefieldLevel
import com.lannovia.app.domain.service.ChronosService
import com.lannovia.app.domain.service.GeneralChallengesService
import com.lannovia.app.domain.usecase.battlefield.GetTutorialSettingsUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetActiveArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.levels.GetBattlefieldLevelsUseCase
import com.lannovia.app.presentation.analytics.AppMetricaAttribute
import com.lannovia.app.presentation.analytics.AppMetricaEvent
import com.lannovia.app.presentation.common.MVIViewModel
import kotlinx.coroutines.launch
import ua.wc.ads_controller.native_.ColdNativeAdsController
import ua.wc.appmetrica.AppMetrica

class BattlefieldLevelsViewModel(
    private val resultEnabled: Boolean,
    private val getBattlefieldLevelsUseCase: GetBattlefieldLevelsUseCase,
    private val getActiveArcadeBattlefieldUseCase: GetActiveArcadeBattlefieldUseCase,
    private val coldNativeAdsController: ColdNativeAdsController,
    private val getTutorialSettingsUseCase: GetTutorialSettingsUseCase,
    private val generalChallengesService: GeneralChallengesService
) : MVIViewModel<BattlefieldLevelsMVI.State, BattlefieldLevelsMVI.Action, BattlefieldLevelsMVI.Event>(
    BattlefieldLevelsMVI.State(isLoading = true)
) {

    /**
     * This is set while checkBattlefield's coroutine runs; a second call during that time returns
     * at once, and its onCompleted never runs.
     */
    private var checking: Boolean = false

    init {
        // The tutorial check runs only after the arcade check, and it is skipped when a live game
        // redirects or the check fails.
        checkBattlefield {
            checkTutorials()
        }
        loadLevels()
    }

    /**
     * Checks current tutorial step and navigates to tutorial if one is pending.
     * Step → event-name mapping:
     *   first_step  → "20_sec"
     *   second_step → "20_sec_60_sec"
     *   third_step  → "20_sec_60_sec_ad"
     */
    private fun checkTutorials() {
        viewModelScope.launch {
            runCatching {
                getTutorialSettingsUseCase.execute()
            }.onSuccess { settings ->
                if (settings != null) {
                    val eventSuffix = when (settings.step) {
                        "first_step" -> "20_sec"
                        "second_step" -> "20_sec_60_sec"
                        "third_step" -> "20_sec_60_sec_ad"
                        else -> null
                    }
                    // An unknown step skips analytics but still navigates to the tutorial below.
                    eventSuffix?.let {
                        AppMetrica.reportEvent(AppMetricaEvent.BattlefieldTut.Initial(it))
                        AppMetrica.reportAttribute(AppMetricaAttribute.BattleTutInitial(it))
                    }

                    sendEvent(BattlefieldLevelsMVI.Event.NavToTutorial(settings))
                }
            }.onFailure {
                AppLogger.d("CheckTutorials", it)
            }
        }
    }

    private fun trackAndNavToLobby(num: Int) {
        AppMetrica.reportEvent(AppMetricaEvent.Battlefield.JoinTheBattle)
        sendEvent(BattlefieldLevelsMVI.Event.NavToLobby(num))
    }

    fun loadLevels() {
        viewModelScope.launch {
            runCatching {
                getBattlefieldLevelsUseCase.execute()
            }.onSuccess { list ->
                // Levels up to and including the first one not yet completed
                val firstLevels = mutableListOf<BattlefieldLevel>()
                // Example: completed flags [true, true, false, false] keep the first three levels.
                // If every level is completed, the whole list is kept, and an empty list gives no
                // levels.
                for (level in list) {
                    firstLevels.add(level)
                    if (!level.isCompleted) break
                }

                updateState { it.copy(levels = firstLevels) }

                // Only completed levels with at least one star count. For example, levels 1 to 3
                // completed with stars 2, 0 and 1 give 3. When no level qualifies, nothing is
                // reported.
                val maxLevelNum = list
                    .filter { it.isCompleted && it.stars >= 1 }
                    .maxByOrNull { it.number }
                    ?.number

                maxLevelNum?.let {
                    AppMetrica.reportAttribute(AppMetricaAttribute.BattleStage(it))
                    generalChallengesService.sendLevelWin(it)
                }
            }.onFailure {
                AppLogger.d("LoadLevels", it)
            }
        }
    }

    override fun handleAction(action: BattlefieldLevelsMVI.Action) {
        when (action) {
            is BattlefieldLevelsMVI.Action.Start -> joinLobby(action.level.number)
        }
    }

    fun joinLobby(levelNumber: Int) {
        checkBattlefield {
            trackAndNavToLobby(levelNumber)
        }
    }

    fun checkBattlefield(onCompleted: () -> Unit) {
        if (checking) return
        checking = true
        viewModelScope.launch {
            runCatching {
                getActiveArcadeBattlefieldUseCase.execute()
            }.onSuccess { arcade ->
                if (arcade != null) {
                    // An end time still ahead means the game is ongoing: navigate to it and skip
                    // both onCompleted and the loading reset.
                    if (arcade.endTime > ChronosService.now()) {
                        sendEvent(BattlefieldLevelsMVI.Event.NavToGame(arcade.battlefieldId))
                        return@onSuccess
                    } else {
                        // An ended battlefield shows results only when resultEnabled is true; in
                        // either case onCompleted runs next.
                        if (resultEnabled) {
                            sendEvent(BattlefieldLevelsMVI.Event.NavToResult(arcade.battlefieldId))
                        }
                    }
                }
                onCompleted()
                updateState { it.copy(isLoading = false) }
            }.onFailure {
                // On failure onCompleted is not run, so neither the tutorial check nor lobby
                // navigation follows.
                updateState { it.copy(isLoading = false) }
                AppLogger.d("Load arcade", it)
            }
            // This is reached after the live-game return too, because that return only leaves the
            // onSuccess lambda, so later checks can run.
            checking = false
        }
    }
}
