/*
 * Runs guest sign-in. It sets the UI state to AuthState(true), then on the IO dispatcher registers
 * a guest and reads the token store ratio as a Double. Success replaces the navigation stack with
 * home. Failure restores AuthState(false) and sends a message event.
 */
package app.auth.ui

import app.analytics.AnalyticsEvent2
import app.analytics.LocalizationKey
import app.analytics.LoginMethod
import app.model3.ValidationError
import app.navigation.Destinations
import com.trading.battle.domain.models.DomainError
import com.trading.battle.presentation.auth.GeneralAuthViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.auth.ui.ShowDialogEvent as LoadErrorA
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
class SignInCoroutine(private val viewModel: GeneralAuthViewModel) {

    suspend fun run() {
        viewModel.uiState.update(StateUpdater.enableUpdate)
        // runCatching routes an exception from either IO call into onFailure instead of
        // propagating it to the caller.
        val signInResult = runCatching {
            withContext(Dispatchers.IO) {
                val isNew = viewModel.authRepository.registerGuest(isLoggedIn = false)
                val totalMoney = viewModel.tokenStore.fetchRatio().toDouble()
                Pair(isNew, totalMoney)
            }
        }

        signInResult.onSuccess {
            val (isNew, totalMoney) = it
            // Every successful sign-in navigates home; only the analytics event and the dialog
            // depend on isNew.
            viewModel.userSession.navigate(Destinations.home())
            if (isNew) {
                viewModel.appAnalytics.track(AnalyticsEvent2(loginMethod = LoginMethod.GUEST))
                viewModel.eventChannel.send(LoadErrorA(totalMoney))
            }
        }.onFailure {
            viewModel.uiState.update(StateUpdater.disableUpdate)
            Timber.e(it)
            // A DomainError wrapping a ValidationError shows that error's own message; any other
            // failure shows the generic sign-in failure text.
            if (it is DomainError && it.error is ValidationError) {
                viewModel.eventChannel.send(ShowMessageEvent((it.error as ValidationError).messageResource))
            } else {
                viewModel.eventChannel.send(ShowMessageEvent(LocalizationKey.dialog_email_sign_in_failed))
            }
        }
    }
}

// The router's navigation to home under the name this file calls: home as the new root.
private fun Router.navigate(screen: Screen) = newRootScreen(screen)
