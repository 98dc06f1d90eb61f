package app.update.dialog

/**
 * State of the update-app dialog. isChecked: no update check is needed (a required update was
 * already found), so the dialog shows at once without loading. The first two fields come first as
 * the check's result sets them (deals/UpdateStateLambda: a newer version, loading over); the view
 * model starts it through the second constructor.
 */
data class UpdateAppState(
    val isUpdateAvailable: Boolean,
    val isLoading: Boolean,
    val isUpdateRequired: Boolean,
    val isChecked: Boolean,
    val isUpdateFailed: Boolean,
) {
    constructor(isLoading: Boolean, isUpdateRequired: Boolean, isChecked: Boolean, isUpdateFailed: Boolean) :
        this(false, isLoading, isUpdateRequired, isChecked, isUpdateFailed)
}
