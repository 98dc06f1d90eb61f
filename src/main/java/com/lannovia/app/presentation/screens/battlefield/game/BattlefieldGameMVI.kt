/*
 * Defines the battlefield game screen's contract as three nested types: an immutable State
 * snapshot, Event values for navigation, vibration, map focusing and hex animation, and Action
 * values for user input such as selecting, exploring, attacking or defending a hex. Because Event
 * and Action are sealed interfaces, a `when` over them can be checked for exhaustiveness.
 */
package com.lannovia.app.presentation.screens.battlefield.game

import androidx.compose.ui.graphics.Color
import com.lannovia.app.presentation.screens.battlefield.models.TokenType
import com.lannovia.app.domain.model.battlefield.AxialHex
import com.lannovia.app.presentation.screens.battlefield.models.FightSettings
import com.lannovia.app.presentation.screens.battlefield.models.PopupContent
import com.lannovia.app.presentation.screens.battlefield.models.SelectedHex

object BattlefieldGameMVI {

    /**
     * Every field has a default, so State() builds an empty, not-loading starting value; as a data
     * class, copy() changes single fields while keeping the rest.
     */
    data class State(
        val isLoading: Boolean = false,
        val hexes: Map<AxialHex, HexModel> = mapOf(),
        val selectedHex: SelectedHex? = null,
        val popupContent: PopupContent? = null,
        val centerHex: AxialHex? = null,
        val exploreTokensCount: Long = 0,
        val attackTokensCount: Long = 0,
        val rewardTokensCount: Long = 0,
        val loadingHex: AxialHex? = null,
        val error: String? = null,
        val axialRadius: Int = 0,
        val gameEndAt: Long = 0,
        val isGameOver: Boolean = false,
        val progresses: List<BattleProgress> = emptyList()
    )

    sealed interface Event {
        data object Vibrate : Event
        data class FocusMap(val hex: AxialHex?, val radius: Int) : Event
        data class KeepHexInViewport(val hexes: List<AxialHex>) : Event

        data class NavToNotEnoughTokens(val type: TokenType) : Event
        data class NavToFight(
            val battleId: String,
            val completedAt: Long,
            val settings: FightSettings
        ) : Event

        data class NavToEntrance(val isAwaitResult: Boolean) : Event

        /**
         * When only the hex is given, targetScale defaults to 1.5f and innerBorderColor to null.
         */
        data class AnimateHex(
            val hex: AxialHex,
            val targetScale: Float = 1.5f,
            val innerBorderColor: Color? = null
        ) : Event

        data object Close : Event
    }

    sealed interface Action {
        data class SelectHex(val hex: SelectedHex) : Action
        data class Explore(val hex: SelectedHex, val value: Long) : Action
        data class AttackHex(val hex: SelectedHex, val value: Long) : Action
        data class DefendHex(val hex: SelectedHex, val value: Long) : Action
        data object NeedMoreTokens : Action
        data object Reload : Action
        data object DismissPopup : Action
        data object Close : Action
        data object UIReady : Action
        data object Moved : Action
    }
}
