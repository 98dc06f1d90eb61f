package app.account

import kotlinx.coroutines.flow.update
import app.model3.AmountChanged
import app.model3.Cancel
import app.model3.Empty
import app.model3.Idle
import app.navigation.Destinations
import com.trading.battle.presentation.base.NavigationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun NavigationViewModel.initNavigation() {
    // A failure in any step skips the remaining steps and is only logged, never rethrown.
    kotlin.runCatching {
        resources.clearTokenSuspend()
        navigator.store.send(Empty)
        withContext(Dispatchers.IO) {
            refreshSuspend(this@initNavigation)
        }
        withContext(Dispatchers.IO) {
            observeSuspend(this@initNavigation)
        }
        // The last step yields the amount reported on success.
        withContext(Dispatchers.IO) {
            itemSuspend(this@initNavigation)
        }
    }
        .onSuccess {
            navigator.store.send(AmountChanged(amount = it))
        }
        .onFailure {
            Timber.e(it)
        }
    // Runs after success or failure alike, so the state is always reset and home is always opened.
    uiState.update(ResetStateUpdater())
    sessionStore.store.send(Cancel)
    navigator.store.send(Idle)
    authRepository.navigate(dest = Destinations.home())
}
