package com.lannovia.app.presentation.screens.auth.recover

/**
 * The contract of the recover-password screen: what its components hand to the screen's model.
 */
object RecoverPasswordMVI {
    sealed class Action {
        /** Leave the screen. */
        data object Back : Action()
    }
}
