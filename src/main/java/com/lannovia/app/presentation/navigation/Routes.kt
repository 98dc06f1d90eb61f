package com.lannovia.app.presentation.navigation

/**
 * The destinations of the compose screens, each with the arguments it opens with.
 */
sealed interface Routes {
    data class LobbyScreen(val tradingId: String? = null) : Routes
    data class RegistrationScreen(val data: String? = null) : Routes
    object NewAccountDialog : Routes
    object PremiumScreen : Routes
    data class BattlefieldLevels(val fromTutorial: Boolean) : Routes
    object BoardingCompleteDialog : Routes
}
