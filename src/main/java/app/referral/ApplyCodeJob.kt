/*
 * Submits an entered referral code. It fetches details on the IO dispatcher using the code as the
 * user id. It then either stores the result in state, or clears sending and emits an error event.
 */
package app.referral

import com.trading.battle.presentation.user.referral.ReferralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

internal suspend fun ReferralViewModel.ApplyCodeJob(code: String) {
    runCatching {
        withContext(context = Dispatchers.IO) { profileRepository.loadDetails(userId = code) }
    }
        .onSuccess { stats ->
            mutableState.update(ErrorStateReducer(stats))
        }
        .onFailure {
            mutableState.update(ReferralStateReducer.HideSending)
            effectChannel.trySend(element = ReferralErrorEvent())
        }
}
