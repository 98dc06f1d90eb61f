/*
 * Loads the user's referral figures by refreshing the profile on the IO dispatcher, and on success
 * stores them in state. On failure it logs the error and clears the loading flag, so the form
 * appears with zero figures.
 */
package app.referral

import com.trading.battle.presentation.user.referral.ReferralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlinx.coroutines.flow.update

internal suspend fun ReferralViewModel.ReferralLoadJob() {
    runCatching { withContext(Dispatchers.IO) { walletRepository.refreshUserProfile() } }
            .onSuccess { stats -> mutableState.update(ErrorStateReducer(stats)) }
            .onFailure { error ->
                Timber.e(error)
                mutableState.update(ReferralStateReducer.HideLoading)
            }
}
