/*
 * Groups the lucky zone screen's state, its incoming actions and its outgoing events in one
 * namespace.
 */
package com.lannovia.app.presentation.screens.lucky_zone

object LuckyZoneMVI {

    /**
     * With no arguments every field is 0L; screenContent relies on this default.
     */
    data class State(
        val rouletteUnlockAt: Long = 0L,
        val luckyBallUnlockAt: Long = 0L,
        val slotMachineMaxReward: Long = 0L,
        val rouletteMaxReward: Long = 0L,
        val luckyBallMaxReward: Long = 0L,
    )

    /**
     * Sealed, so a `when` over actions must handle all four cases; showLuckyZoneContent's
     * dispatcher receives these.
     */
    sealed interface Action {
        data object Close : Action
        data object OpenSlotMachine : Action
        data object OpenRoulette : Action
        data object OpenLuckyBall : Action
    }

    /**
     * Mirrors Action one-to-one with the same four object names.
     */
    sealed interface Event {
        data object Close : Event
        data object OpenSlotMachine : Event
        data object OpenRoulette : Event
        data object OpenLuckyBall : Event
    }
}
