/*
 * Defines the state, one-off events and user actions for the tutorial battlefield game screen.
 * State is an immutable snapshot of the hex map, selection, popup, token counts and game-over
 * data, so each change means a new copy. Actions carry user input such as selecting, exploring,
 * attacking or defending a hex. Events describe side effects like navigation, vibration, map
 * focusing and animations.
 */
package com.lannovia.app.presentation.screens.battlefield.tutorial.game

import androidx.compose.ui.graphics.Color
import com.lannovia.app.presentation.screens.battlefield.models.TokenType
import com.lannovia.app.domain.model.battlefield.AxialHex
import com.lannovia.app.presentation.screens.battlefield.models.FightSettings
import com.lannovia.app.presentation.screens.battlefield.models.PopupContent
import com.lannovia.app.presentation.screens.battlefield.models.SelectedHex
import com.lannovia.app.presentation.screens.battlefield.models.TokenCounter
import com.lannovia.app.presentation.screens.battlefield.models.TutorialSettings

object TutorialBattlefieldGameMVI {
        /**
         * Defaults describe an empty, idle board that is not over, so only settings must be
         * supplied.
         */
        data class State(
                val settings: TutorialSettings,
                val isLoading: Boolean = false,
                val hexes: Map<String, AxialHex> = emptyMap(),
                val selectedHex: SelectedHex? = null,
                val popupContent: PopupContent? = null,
                val centerHex: AxialHex? = null,
                val exploreTokensCount: Long = 0L,
                val attackTokensCount: Long = 0L,
                val rewardTokensCount: Long = 0L,
                val loadingHex: AxialHex? = null,
                val error: String? = null,
                val axialRadius: Int = 0,
                val gameEndAt: Long = 0L,
                val isGameOver: Boolean = false,
                val progresses: List<Any?> = emptyList()
        )

        /**
         * Events are one-off effects rather than data kept in State.
         */
        sealed interface Event {
                data object Close : Event
                data object Vibrate : Event
                data class KeepHexInViewport(val hexes: List<AxialHex>) : Event
                data class FocusMap(val hex: AxialHex?, val radius: Int) : Event
                data class NavToFight(
                        val battleId: String,
                        val completedAt: Long,
                        val settings: FightSettings,
                ) : Event

                /**
                 * By default the hex scales to 1.5 after a delay of 100, with no inner border
                 * colour.
                 */
                data class AnimateHex(
                        val hex: AxialHex,
                        val targetScale: Float = 1.5f,
                        val innerBorderColor: Color? = null,
                        val delay: Long = 100L,
                ) : Event

                data class AnimateCounter(
                        val hex: AxialHex,
                        val counter: TokenCounter
                ) : Event

                data class NavToNotEnoughTokens(val type: TokenType) : Event
                data class NavToResult(val key: String) : Event
        }

        /**
         * Explore, AttackHex and DefendHex each pair the selected hex with a Long token amount,
         * while the object actions carry no data.
         */
        sealed interface Action {
                data object Moved : Action
                data class SelectHex(val hex: SelectedHex) : Action
                data class Explore(val hex: SelectedHex, val value: Long) : Action
                data class AttackHex(val hex: SelectedHex, val value: Long) : Action
                data class DefendHex(val hex: SelectedHex, val value: Long) : Action
                data object NeedMoreTokens : Action
                data object DismissPopup : Action
        }
}
