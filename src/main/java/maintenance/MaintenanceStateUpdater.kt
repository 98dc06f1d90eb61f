/*
 * A state-rewriting function that builds a new MaintenanceState through MaintenanceState.copy.
 */
package maintenance

import androidx.activity.OnBackPressedCallback

class MaintenanceStateUpdater(private val id: Int) : (MaintenanceState) -> MaintenanceState {

    companion object {
        // Back presses are ignored.
        val IGNORE_BACK_PRESS: OnBackPressedCallback.() -> Unit = {}
        val UPDATE_SHOW_ERROR = MaintenanceStateUpdater(1)
        val UPDATE_CLEAR_ERROR = MaintenanceStateUpdater(2)
    }

    /**
     * Id 1 applies one fixed argument set. Any other id, such as the 2 in UPDATE_CLEAR_ERROR,
     * falls to the second set.
     */
    override fun invoke(state: MaintenanceState): MaintenanceState = when (id) {
        1 -> {
            MaintenanceState.copy(
                state, true, false, false, null, null, 0L, 62
            )
        }

        else -> {
            MaintenanceState.copy(
                state, false, true, false, null, null, 0L, 60
            )
        }
    }
}
