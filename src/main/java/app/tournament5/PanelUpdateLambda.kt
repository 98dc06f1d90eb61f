/*
 * A reducer for OpenDealState: invoking it returns a copy of the given state with openDealType
 * replaced by the stored direction, and every other field is kept.
 */
package app.tournament5

import app.model3.Direction
import app.ui.OpenDealState

class PanelUpdateLambda(
    private val value: Direction,
    private val kind: Int,
) : (OpenDealState) -> OpenDealState {
    override fun invoke(p1: OpenDealState): OpenDealState = copyWith(p1)

    private fun copyWith(state: OpenDealState): OpenDealState {
        return when (kind) {
            0 -> state.copy(
                openDealType = value,
            )
            else -> state.copy(
                openDealType = value,
            )
        }
    }
}
