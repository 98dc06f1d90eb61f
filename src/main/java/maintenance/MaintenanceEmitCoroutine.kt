package maintenance

import com.trading.battle.presentation.maintenance.MaintenanceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A button of the maintenance screen: a warning closes (ACTIVE), a block closes the app (FINISHED).
 */
class MaintenanceEmitCoroutine(
    private val viewModel: MaintenanceViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState.value as MaintenanceState
        viewModel.mutableEvents.emit(if (state.isWarning) MaintenanceStatus.ACTIVE else MaintenanceStatus.FINISHED)
    }
}
