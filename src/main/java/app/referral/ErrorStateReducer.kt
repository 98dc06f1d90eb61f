/*
 * A state update that stores loaded ReferralStats; the load job and the apply job both pass it to
 * update.
 */
package app.referral

import app.model3.ReferralStats

internal class ErrorStateReducer(private val payload: ReferralStats) :
    Function1<ReferralState, ReferralState> {
    override fun invoke(p1: ReferralState): ReferralState {
        return ReferralState.copy(p1, false, false, payload, 2)
    }
}
