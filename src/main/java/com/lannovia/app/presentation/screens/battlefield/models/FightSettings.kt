package com.lannovia.app.presentation.screens.battlefield.models

/** How a fight over a hex goes: it lasts [durationSeconds]. */
data class FightSettings(
    val durationSeconds: Long,
)
