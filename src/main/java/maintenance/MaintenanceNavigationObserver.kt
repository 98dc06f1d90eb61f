/*
 * Collects the view model's events flow with a mode-1 collector, suspending for as long as
 * collection runs.
 */
package maintenance

import com.trading.battle.presentation.maintenance.MaintenanceViewModel

class MaintenanceNavigationObserver(
    private val fragment: MaintenanceDialogFragment
) {
    suspend fun observe() {
        (fragment.viewModel.value as MaintenanceViewModel).events.collect(MaintenanceFlowCollector(fragment, 1))
    }
}
