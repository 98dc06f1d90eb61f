/*
 * Runs the follow-up sign-in that emailSignInFlow launches after a NOT_FOUND failure. It loads a
 * flag and amount pair on Dispatchers.IO, then either navigates home or turns the failure into an
 * error event on eventChannel.
 */
package app.signin

import app.analytics.AnalyticsEvent2
import app.analytics.LocalizationKey
import app.analytics.LoginMethod
import app.model3.ValidationError
import app.navigation.Destinations
import com.trading.battle.domain.models.DomainError
import com.trading.battle.presentation.auth.signin.SignInEmailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
internal suspend fun SignInEmailViewModel.emailSignInAttempt() {
    // showError is reducer index 3, which sets EmailSignInState(true), the same state showLoading
    // produces.
    uiState.update(SignInStateUpdate.showError)
    runCatching { withContext(Dispatchers.IO) { emailSignInStatusLoader() } }
        .onSuccess { statusData ->
            appAnalytics.logEvent(AnalyticsEvent2(method = LoginMethod.GUEST))
            userSession.navigate(Destinations.home())
            // The amount event is sent only when the first value of the pair is true, and only
            // after navigation home has been requested.
            if (statusData.first) {
                eventChannel.send(ShowAmountEvent(statusData.second))
            }
        }.onFailure { throwable ->
            uiState.update(SignInStateUpdate.clearForm)
            Timber.d(throwable)
            // Any throwable that is not a DomainError carrying a ValidationError falls back to the
            // generic sign-in-failed message.
            val errorResource = (throwable as? DomainError)?.error
            val message = errorResource as? ValidationError
            if (message != null) {
                eventChannel.send(ShowErrorEvent(message.messageResource))
            } else {
                eventChannel.send(ShowErrorEvent(LocalizationKey.dialog_email_sign_in_failed))
            }
        }
}
