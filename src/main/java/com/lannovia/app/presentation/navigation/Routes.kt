package com.lannovia.app.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * The destinations of the compose screens, each with the arguments it opens with.
 */
sealed interface Routes {
    @Serializable
    data class LobbyScreen(val tradingId: String? = null) : Routes

    @Serializable
    data class RegistrationScreen(val data: String? = null) : Routes

    @Serializable
    data object NewAccountDialog : Routes

    @Serializable
    data object PremiumScreen : Routes

    @Serializable
    data class BattlefieldLevels(val fromTutorial: Boolean) : Routes

    @Serializable
    data object BoardingCompleteDialog : Routes
}
