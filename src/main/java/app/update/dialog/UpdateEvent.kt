package app.update.dialog

/**
 * One-off events of the update-app dialog, handled by UpdateAppDialogFragment.
 */
sealed interface UpdateEvent {
    /** Ask the store's update manager whether an update is available. */
    data object CheckUpdate : UpdateEvent

    /** Start the store's update flow for the update found. */
    data object StartUpdate : UpdateEvent

    /** Open the app's store page. */
    data object OpenStore : UpdateEvent

    /** Close the dialog. */
    data object Dismiss : UpdateEvent
}
