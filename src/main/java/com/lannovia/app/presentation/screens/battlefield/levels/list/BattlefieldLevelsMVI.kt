/*
 * Defines the state, the single user action and the one-shot navigation events that
 * BattlefieldLevelsViewModel renders, receives and emits.
 */
package com.lannovia.app.presentation.screens.battlefield.levels.list

import com.lannovia.app.domain.model.battlefield.levels.BattlefieldLevel
import com.lannovia.app.presentation.screens.battlefield.models.TutorialSettings

object BattlefieldLevelsMVI {
    /**
     * The view model starts isLoading as true, and it drops to false only when the
     * active-battlefield check finishes or fails.
     */
    data class State(
        val isLoading: Boolean = false,
        val levels: List<BattlefieldLevel> = emptyList()
    )

    sealed interface Action {
        data class Start(val level: BattlefieldLevel) : Action
    }

    sealed interface Event {
        data class NavToGame(val battlefieldId: Long) : Event
        data class NavToResult(val battlefieldId: Long) : Event
        data class NavToLobby(val num: Int) : Event
        data class NavToTutorial(val settings: TutorialSettings) : Event
    }
}
