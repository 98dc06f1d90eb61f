package com.lannovia.app.presentation.screens.battlefield.models

/** The hex the user tapped, by the [key] the map holds it under. */
data class SelectedHex(
    val key: String,
)
