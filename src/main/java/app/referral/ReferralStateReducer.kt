/*
 * Fixed state updates for the loading and sending flags, each usable directly as the function
 * passed to the view model's state update. Each constant copies the state with one flag set or
 * both flags cleared, and null in the stats position. invoke only forwards to the constant's
 * reduceState, so a new constant must override reduceState.
 */
package app.referral

internal enum class ReferralStateReducer : Function1<ReferralState, ReferralState> {
    ShowLoading {
        override fun reduceState(state: ReferralState): ReferralState {
            return ReferralState.copy(state, true, false, null, 6)
        }
    },
    HideLoading {
        override fun reduceState(state: ReferralState): ReferralState {
            return ReferralState.copy(state, false, false, null, 6)
        }
    },
    ShowSending {
        override fun reduceState(state: ReferralState): ReferralState {
            return ReferralState.copy(state, false, true, null, 5)
        }
    },
    HideSending {
        override fun reduceState(state: ReferralState): ReferralState {
            return ReferralState.copy(state, false, false, null, 5)
        }
    }, ;

    protected abstract fun reduceState(state: ReferralState): ReferralState

    override fun invoke(p1: ReferralState): ReferralState {
        return reduceState(state = p1)
    }
}
