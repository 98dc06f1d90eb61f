/*
 * Repeats the emailSignInAttempt pattern for SignInViewModel. It loads the flag and ratio on
 * Dispatchers.IO, then on success logs a guest login and navigates home. On failure it reports the
 * error as a ShowMessageEvent.
 */
package app.signin

import app.analytics.AnalyticsEvent2
import app.analytics.LocalizationKey
import app.analytics.LoginMethod
import app.model3.ValidationError
import app.navigation.Destinations
import com.trading.battle.domain.models.DomainError
import com.trading.battle.presentation.auth.signin.SignInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
internal suspend fun SignInViewModel.signInAttempt() {
    // setEmailValid gives copy(state, false, true, 1); on failure, clearEmailError gives
    // copy(state, false, false, 1).
    uiState.update(SignInStateUpdate.setEmailValid)
    runCatching { withContext(Dispatchers.IO) { signInStatusLoader() } }.onSuccess { statusData ->
        appAnalytics.logEvent(AnalyticsEvent2(method = LoginMethod.GUEST))
        userSession.navigate(Destinations.home())
        // ShowAmountDialogEvent is sent only when the flag is true, after navigation has been
        // requested.
        if (statusData.first) {
            eventChannel.send(ShowAmountDialogEvent(statusData.second))
        }
    }.onFailure { throwable ->
        uiState.update(SignInStateUpdate.clearEmailError)
        Timber.d(throwable)
        val errorResource = (throwable as? DomainError)?.error
        val message = errorResource as? ValidationError
        if (message != null) {
            eventChannel.send(ShowMessageEvent(message.messageResource))
        } else {
            eventChannel.send(ShowMessageEvent(LocalizationKey.dialog_email_sign_in_failed))
        }
    }
}
