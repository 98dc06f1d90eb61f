/*
 * Holds the battlefield result screen's state, the user actions sent to the view model and the
 * navigation events it sends back.
 */
package com.lannovia.app.presentation.screens.battlefield.result

object BattlefieldResultMVI {
    data class State(
        val isLoading: Boolean = false,
        val reward: Double = 0.0,
        val hexes: Map<*, *> = emptyMap<Any?, Any?>(),
        val axialRadius: Int = 5,
        val teams: List<*> = emptyList<Any?>(),
    )

    sealed interface Action {
        data object Shown : Action
        data object Close : Action
    }

    sealed interface Event {
        data object NavToEntrance : Event
        data object Close : Event
    }
}
