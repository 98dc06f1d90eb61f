/*
 * Calls the repository API for the update settings and folds the result into the dialog's mutable
 * state through an update lambda; any exception from the call is caught instead of thrown.
 */
package app.update.dialog

import com.trading.battle.presentation.update.UpdateAppViewModel
import deals.UpdateStateLambda
import kotlinx.coroutines.CoroutineScope
import app.battle.update

/**
 * Fetches the update info and maps the result into the dialog state.
 */
class FetchAppUpdateInfo(
    private val viewModel: UpdateAppViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.updateRepository.api.fetchSettings()
        }.onSuccess { info ->
            viewModel.mutableState.update(UpdateStateLambda(info, 1))
        }.onFailure {
            // Clears loading and sets the failed flag, so the dialog picks the failed text unless
            // a required or available flag is also set.
            viewModel.mutableState.update(DialogStateUpdate.SHOW_ERROR)
        }
    }
}
