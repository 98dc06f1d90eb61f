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
        val code: String = "",
        val password: String = "",
        val confirmPassword: String = "",
    )

    sealed class Action {
        /** Leave the screen. */
        data object Back : Action()

        /** The email field now holds [email]. */
        data class ChangeEmail(val email: String) : Action()

        /** The emailed code now reads [code]. */
        data class ChangeCode(val code: String) : Action()

        /** The new-password field now holds [password]. */
        data class ChangePassword(val password: String) : Action()

        /** The confirm-password field now holds [password]. */
        data class ChangePasswordConfirm(val password: String) : Action()

        /** Send the request of the current step. */
        data object Done : Action()
    }
}
