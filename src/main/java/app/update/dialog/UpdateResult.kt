package app.update.dialog

import kotlinx.coroutines.flow.update
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.trading.battle.presentation.update.UpdateAppViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The store's answer to the dialog's check (null when the check failed): loading ends, a failed
 * check shows as such, and an update the store allows at once is offered.
 */
fun UpdateAppViewModel.onUpdateResult(info: AppUpdateInfo?) {
    val available = info != null &&
        info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
        info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
    mutableState.update {
        (it as UpdateAppState).copy(isLoading = false, isUpdateFailed = info == null, isUpdateAvailable = available)
    }
}

/**
 * The dialog's done button: an available update starts, a required one with none to start opens
 * the store page, else the dialog closes.
 */
fun UpdateAppViewModel.onDoneClick() {
    val state = state.value as UpdateAppState
    val event = when {
        state.isUpdateAvailable -> UpdateEvent.StartUpdate
        state.isUpdateRequired -> UpdateEvent.OpenStore
        else -> UpdateEvent.Dismiss
    }
    viewModelScope.launch { mutableEvents.emit(event) }
}

/** The dialog's close button. */
fun UpdateAppViewModel.onCloseClick() {
    viewModelScope.launch { mutableEvents.emit(UpdateEvent.Dismiss) }
}
