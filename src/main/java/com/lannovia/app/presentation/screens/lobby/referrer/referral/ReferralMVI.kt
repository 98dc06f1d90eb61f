package com.lannovia.app.presentation.screens.lobby.referrer.referral

object ReferralMVI {
    /** The user's invite code (null until known) and the reward an invited friend brings. */
    data class State(
        val code: String? = null,
        val amount: Double = 0.0,
    )

    /** Inputs of the referral screen. */
    sealed interface Action
}
