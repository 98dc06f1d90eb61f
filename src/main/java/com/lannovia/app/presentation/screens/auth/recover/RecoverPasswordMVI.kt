package com.lannovia.app.presentation.screens.auth.recover

/**
 * The contract of the recover-password screen: what its components hand to the screen's model.
 */
object RecoverPasswordMVI {
    /** What the screen shows: the typed [email], the last [error] if any, and whether a request runs. */
    data class State(
        val email: String = "",
        val error: String? = null,
        val isLoading: Boolean = false,
    )

    sealed class Action {
        /** Leave the screen. */
        data object Back : Action()

        /** The email field now holds [email]. */
        data class ChangeEmail(val email: String) : Action()

        /** Send the recovery request for the typed email. */
        data object Done : Action()
    }
}
