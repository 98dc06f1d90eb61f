/*
 * Declares the data contract for a hexagonal battlefield screen: one immutable State snapshot, a
 * closed set of Actions the screen can send, and a closed set of Events for map focus, animation,
 * vibration and navigation. No logic runs here; handling code builds new State copies and emits
 * Events.
 */
package com.lannovia.app.presentation.screens.battlefield.arcade.game

import androidx.compose.ui.graphics.Color
import com.lannovia.app.domain.model.battlefield.AxialHex
import com.lannovia.app.presentation.screens.battlefield.models.FightSettings
import com.lannovia.app.presentation.screens.battlefield.models.PopupContent
import com.lannovia.app.presentation.screens.battlefield.models.SelectedHex

object BattlefieldArcadeMVI {
    /**
     * Every field has a default, so State() is an empty, not-loading starting snapshot; hexes,
     * progresses and participants hold untyped values that readers must cast.
     */
    data class State(
        val isLoading: Boolean = false,
        val hexes: Map<String, Any> = emptyMap(),
        val selectedHex: SelectedHex? = null,
        val popupContent: PopupContent? = null,
        val centerHex: AxialHex? = null,
        val exploreTokensCount: Long = 0,
        val attackTokensCount: Long = 0,
        val rewardTokensCount: Long = 0,
        val loadingHex: AxialHex? = null,
        val error: String? = null,
        val axialRadius: Int = 0,
        val gameEndAt: Long = 0L,
        val isGameOver: Boolean = false,
        val progresses: List<Any> = emptyList(),
        val participants: List<Any> = emptyList(),
        val levelNum: Int = 0
    )

    /**
     * Sealed, so an exhaustive when over Action must cover all nine cases.
     */
    sealed interface Action {
        data object UIReady : Action
        data object Moved : Action
        data object Close : Action
        data class SelectHex(val hex: SelectedHex) : Action
        data class Explore(val hex: SelectedHex, val value: Long) : Action
        data class AttackHex(val hex: SelectedHex, val value: Long) : Action
        data class DefendHex(val hex: SelectedHex, val value: Long) : Action
        data object DismissPopup : Action
        data object NeedMoreTokens : Action
    }

    sealed interface Event {
        data class FocusMap(val hex: AxialHex?, val radius: Int) : Event
        data class KeepHexInViewport(val hexes: List<String>) : Event
        data class NavToFight(val battleId: String, val completedAt: Long, val settings: FightSettings) : Event
        /**
         * Given only a hex, this requests a 1.5 scale and no inner border color.
         */
        data class AnimateHex(val hex: AxialHex,val targetScale: Float = 1.5f,  val innerBorderColor: Color? = null) : Event
        data class NavToResult(val battlefieldId: Long) : Event
        data object Vibrate : Event
        data object Close : Event
    }
}
