/*
 * Sends an email and password request on Dispatchers.IO while the email screen shows loading. On
 * success it dismisses the screen and navigates home. On failure it resets the loading flag, then
 * either starts the guest retry in emailSignInAttempt or reports an error message.
 */
package app.signin

import androidx.lifecycle.viewModelScope
import app.analytics.GuestLoginLinkEvent
import app.analytics.LocalizationKey
import app.model3.ValidationError
import app.navigation.Destinations
import com.trading.battle.domain.models.DomainError
import com.trading.battle.presentation.auth.signin.SignInEmailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
internal suspend fun SignInEmailViewModel.emailSignInFlow(
    email: String,
    password: String
) {
    // showLoading sets EmailSignInState(true), and both hideLoading and clearError set it back to
    // false, so each outcome ends the loading state.
    uiState.update(SignInStateUpdate.showLoading)
    runCatching {
        withContext(Dispatchers.IO) { emailSignInRequest(email, password) }
    }.onSuccess {
        uiState.update(SignInStateUpdate.hideLoading)
        eventChannel.send(SignInScreenEvent.DISMISS)
        userSession.navigate(Destinations.home())
    }.onFailure { throwable ->
        uiState.update(SignInStateUpdate.clearError)
        // This matches on the message text, so it applies to any throwable type; a null message
        // takes the else branch.
        if (throwable.message?.contains("NOT_FOUND") == true) {
            // Account not found: fall back to a guest sign-in.
            eventChannel.send(ShowErrorEvent(LocalizationKey.dialog_email_sign_up_failed))
            validator.clearTokenSuspend()
            appAnalytics.logEvent(GuestLoginLinkEvent.guestLoginLink)
            // The retry is launched in viewModelScope rather than awaited, so this handler
            // finishes before the retry runs, after clearTokenSuspend has already completed.
            viewModelScope.launch { emailSignInAttempt() }
        } else {
            val message = (throwable as? DomainError)?.error as? ValidationError
            if (message != null) {
                eventChannel.send(ShowErrorEvent(message.messageResource))
            } else {
                // A DomainError without a ValidationError, or any other throwable, shows the
                // INCORRECT_DATA message.
                eventChannel.send(ShowErrorEvent(ValidationError.INCORRECT_DATA.messageResource))
            }
        }
        // Only non-DomainError throwables reach Timber.d, including NOT_FOUND ones that are not
        // DomainError.
        if (throwable !is DomainError) {
            Timber.d(throwable)
        }
    }
}
