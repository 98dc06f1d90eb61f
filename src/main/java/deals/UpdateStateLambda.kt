/*
 * Copies values from TradeParams into a state. Kind 0 puts the multipliers into a DealsState. Any
 * other kind copies an account state from a comparison against latestAndroidVersion and false.
 */
package deals

import app.update.dialog.UpdateAppState as AccountState
import app.model3.TradeParams

internal class UpdateStateLambda(
    private val stateValue: TradeParams,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        when (kind) {
            0 -> (state as DealsState).copy(
                multipliers = stateValue.multipliers
            )
            else -> (state as AccountState).copy(stateValue.latestAndroidVersion > 696L, false)
        }
}
