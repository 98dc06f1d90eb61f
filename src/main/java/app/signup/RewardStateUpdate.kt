/*
 * Builds a state transform that reads the saved state handle. Variants 0 and 1 copy a loading
 * state or a sign-up state with the saved reward flag, and any other variant builds a
 * ReferralState from the saved "type" entry.
 */
package app.signup

import androidx.lifecycle.SavedStateHandle
import app.landarel.ReferralState
import app.model3.ReferralMessage

class RewardStateUpdate(
    private val signUpState: SavedStateHandle,
    // 0 updates SignUpLoadingState, 1 updates SignUpUiState, anything else builds a ReferralState
    private val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // A p1 of another type throws ClassCastException here.
                val currentState = p1 as SignUpLoadingState
                // A missing or null "reward_registration" entry is not equal to true, so the flag
                // becomes false.
                SignUpLoadingState.copy(
                    currentState, false, signUpState.get<Boolean>("reward_registration") == true, 1
                )
            }
            1 -> {
                val currentState = p1 as SignUpState
                SignUpState.copy(
                    currentState, signUpState.get<Boolean>("reward_registration") == true, 1
                )
            }
            else -> ReferralState(signUpState.get<Any>("type") as ReferralMessage)
        }
    }
}
