/*
 * Immutable value pairing a SlotType with two flags, both false by default.
 */
package com.lannovia.app.presentation.screens.slots_machine.models

data class SlotItem(
    val type: SlotType,
    val isSelect: Boolean = false,
    val showAnimation: Boolean = false
)
