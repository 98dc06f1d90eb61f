package app.update.dialog

import app.update.dialog.UpdateAppState as DialogState

object DialogStateUpdate {
    /** Ignores errors raised while starting the update flow. */
    val ERROR_HANDLER: (Throwable) -> Unit = {}

    /**
     * Both updates clear the loading flag; only SHOW_ERROR also marks the failure.
     */
    val SHOW_ERROR: (DialogState) -> DialogState = { it.copy(isLoading = false, isUpdateFailed = true) }

    @JvmField val HIDE_ERROR: (DialogState) -> DialogState = { it.copy(isLoading = false) }
}
