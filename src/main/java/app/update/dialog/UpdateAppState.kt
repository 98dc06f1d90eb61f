package app.update.dialog

/**
 * State of the update-app dialog. isChecked: no update check is needed (a required update was
 * already found), so the dialog shows at once without loading.
 */
data class UpdateAppState @JvmOverloads constructor(
    val isLoading: Boolean,
    val isUpdateRequired: Boolean,
    val isChecked: Boolean,
    val isUpdateFailed: Boolean,
    val isUpdateAvailable: Boolean = false,
)
