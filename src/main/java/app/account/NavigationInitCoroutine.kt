package app.account

import kotlinx.coroutines.flow.update
import app.model3.AmountChanged
import app.model3.Cancel.instance as Cancel
import app.model3.Empty.instance as Empty
import app.model3.Idle.INSTANCE as Idle
import app.navigation.Destinations
import com.trading.battle.presentation.base.NavigationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.achievements.DealsLogger
import app.achievements.DealsStepRunner
import app.model3.AppState
import app.model3.Command
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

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
            navigator.store.send(AmountChanged(it))
        }
        .onFailure {
            Timber.e(it)
        }
    // Runs after success or failure alike, so the state is always reset and home is always opened.
    uiState.update { ResetStateUpdater(it) as AccountState }
    sessionStore.store.send(Cancel)
    navigator.store.send(Idle)
    authRepository.navigate(dest = Destinations.home())
}

// The stores this file and the side menu's other steps name, on the view model's members: the app
// state goes out through the client holder's preferences, a command through the deals logger's user
// repository, the cache refresh through the step runner's, and the router is the view model's (home
// goes in as the new root).
internal val NavigationViewModel.navigator get() = clientHolder
internal suspend fun retry2.AppPreferences.send(state: AppState) = isPremiumUser(state)
internal val NavigationViewModel.sessionStore get() = dealsLogger
internal val DealsLogger.store get() = source
internal suspend fun retry2.UserRepository.send(command: Command) = checkPremiumStatus(command)
internal val NavigationViewModel.cacheStore get() = dealsStepRunner
internal suspend fun DealsStepRunner.runStep() = source.refreshUserProfile()
internal val NavigationViewModel.authRepository get() = resultItem
internal fun Router.navigate(dest: Screen) = newRootScreen(dest)

// The steps in the form this file calls them (the view model passed in).
internal suspend fun refreshSuspend(viewModel: NavigationViewModel) = viewModel.refreshSuspend()
internal suspend fun observeSuspend(viewModel: NavigationViewModel) = viewModel.observeSuspend()
internal suspend fun itemSuspend(viewModel: NavigationViewModel) = viewModel.itemSuspend()
