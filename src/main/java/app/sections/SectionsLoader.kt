/*
 * Marks the state loading, fetches sections through the repository, then applies StateUpdater with
 * the result, or logs the failure and clears loading.
 */
package app.sections

import timber.log.Timber
import achievements.StateUpdater
import app.notification.AppUtils.update
import retry2.HelpCenterRepository
import com.trading.battle.presentation.common.sections.SectionsViewModel

suspend fun loadSections(viewModel: SectionsViewModel) {

    update(viewModel.uiState, SectionsListUpdater.EXPAND)

    runCatching {
        (viewModel.repository.target as HelpCenterRepository).fetchSections()
    }.onSuccess {
        update(viewModel.uiState, StateUpdater(4, it))
    }.onFailure {
        Timber.d(it)
        update(viewModel.uiState, SectionsListUpdater.COLLAPSE)
    }
}
