/*
 * Collects the view model's state flow with a mode-0 collector, suspending for as long as
 * collection runs.
 */
package maintenance

import com.trading.battle.presentation.maintenance.MaintenanceViewModel

class MaintenanceStateObserver(
    private val fragment : MaintenanceDialogFragment
) {
    suspend fun observe() {
        (fragment.viewModel.value as MaintenanceViewModel).state.collect(MaintenanceFlowCollector(fragment, 0))
    }
}
