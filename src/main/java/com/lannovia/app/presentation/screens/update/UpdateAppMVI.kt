package com.lannovia.app.presentation.screens.update

/**
 * The contract of the update-app dialog: what its model sends out.
 */
object UpdateAppMVI {
    sealed class Event {
        /** Open the store page at [url]. */
        data class OpenUrl(val url: String) : Event()

        /** Close the dialog. */
        data object Close : Event()
    }
}
