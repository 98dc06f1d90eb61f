/*
 * Groups the arcade lobby's state, its single Start action and its one-shot events under one
 * object.
 */
package com.lannovia.app.presentation.screens.battlefield.arcade.lobby

import com.lannovia.app.presentation.screens.battlefield.arcade.lobby.model.Opponent

object BattlefieldArcadeLobbyMVI {
    data class State(
        val isLoading: Boolean = false,
        val server: String? = null,
        val opponent: Opponent? = null,
        val isReady: Boolean = false,
    )

    sealed interface Action {
        data object Start : Action
    }

    sealed interface Event {
        /**
         * Carries the battlefield id and completeAt value that navigation to the game passes
         * along.
         */
        data class NavToGame(
            val battlefieldId: Long,
            val completeAt: Long
        ) : Event

        data object Close : Event
    }
}
