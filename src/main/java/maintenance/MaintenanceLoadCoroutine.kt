package maintenance

import app.ads.restrictions.BlockedState
import app.ads.restrictions.WarningState
import com.trading.battle.presentation.maintenance.MaintenanceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the maintenance window: a warning shows its dates and the time left before it starts, a
 * block shows the time left until it ends. When the window is over the screen is marked completed
 * and closes.
 */
class MaintenanceLoadCoroutine(
    private val viewModel: MaintenanceViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        state.value = MaintenanceStateUpdater.UPDATE_SHOW_ERROR(state.value as MaintenanceState)
        viewModel.repository.watch().collect { restriction ->
            val current = state.value as MaintenanceState
            when (restriction) {
                // Mask 0: every field comes from the arguments, so loading and completed are off.
                is WarningState -> state.value = MaintenanceState.copy(
                    current, false, false, true, restriction.startDate, restriction.endDate, restriction.timeLeft, 0
                )
                // Bits 24 keep the dates of an earlier warning.
                is BlockedState -> state.value = MaintenanceState.copy(
                    current, false, false, false, null, null, restriction.timeLeft, 24
                )
                else -> Unit
            }
        }
        state.value = MaintenanceStateUpdater.UPDATE_CLEAR_ERROR(state.value as MaintenanceState)
        viewModel.mutableEvents.emit(MaintenanceStatus.ACTIVE)
    }
}
