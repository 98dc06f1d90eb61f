package app.update.dialog

import com.trading.battle.presentation.update.UpdateAppViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the dialog to check for an available update.
 */
class EmitUpdateEvent(
    private val viewModel: UpdateAppViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog fragment reacts to CheckUpdate by querying the update manager.
        viewModel.mutableEvents.emit(UpdateEvent.CheckUpdate)
    }
}
