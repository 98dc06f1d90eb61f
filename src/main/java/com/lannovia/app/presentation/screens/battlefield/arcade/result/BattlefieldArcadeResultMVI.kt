/*
 * Groups an arcade result screen's state, events and actions under one object; State is an
 * immutable data class, so each change produces a copy.
 */
package com.lannovia.app.presentation.screens.battlefield.arcade.result

import com.lannovia.app.domain.model.battlefield.AxialHex as HexCoordinate
import com.lannovia.app.presentation.screens.battlefield.game.HexModel as HexData
import com.lannovia.app.presentation.screens.battlefield.result.models.BFTeamResult as BattlefieldTeamConfig

object BattlefieldArcadeResultMVI {

    /**
     * The defaults describe an empty screen that is not loading, with zero reward, no hexes or
     * teams, and a radius of 5.
     */
    data class State(
        val isLoading: Boolean = false,

        val reward: Double = 0.0,

        val hexes: Map<HexCoordinate, HexData> = emptyMap(),
        val axialRadius: Int = 5,
        val teams: List<BattlefieldTeamConfig> = emptyList(),
    )

    sealed interface Event {

        data object Close : Event
    }

    sealed interface Action {

        data object Shown: Action

        data object Close : Action
    }
}
