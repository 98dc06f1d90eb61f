package app.signup

import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent2 as AnalyticsEvent
import app.analytics.GuestLoginLinkEvent.guestLoginLink as GuestLoginLinkEvent
import app.analytics.LocalizationKey
import app.analytics.LoginMethod
import app.logging.ErrorLogger
import app.model3.ValidationError
import app.navigation.Destinations as Route
import app.signup.CloseScreenEffect as SignUpCompletedEffect
import com.trading.battle.domain.models.DomainError
import com.trading.battle.presentation.auth.signup.SignUpEmailViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun SignUpEmailSubmit(
    v: SignUpEmailViewModel,
    firstName: String,
    lastName: String,
    email: String,
    password: String
) {
    // runCatching catches every throwable from sign-up; each failure except cancellation ends in
    // onFailure instead of propagating.
    v.runCatching {
        withContext(Dispatchers.IO) { SubmitEmailSignUpCoroutine(v, email, password, firstName, lastName) }
    }.onSuccess {
        // Reward registrations skip the email login analytics event.
        if (!(v.uiState.value as SignUpLoadingState).rewardRegistration) {
            v.appAnalytics.track(AnalyticsEvent(loginMethod = LoginMethod.EMAIL))
        }
        v.uiState.update(SignUpStateReducer.submitFinished)
        v.eventChannel.send(SignUpCompletedEffect())
        v.authRepository.navigate(Route.home())
    }.onFailure { err ->
        if (err is CancellationException) throw err
        v.uiState.update(SignUpStateReducer.errorCleared)
        // A message containing NOT_FOUND clears the stored token and switches to email sign-in,
        // skipping the error log.
        val isExist = err.message?.contains("NOT_FOUND") == true
        if (isExist) {
            v.eventChannel.send(ShowToastEffect(LocalizationKey.dialog_email_sign_up_failed))
            v.resources.clearTokenSuspend()
            v.appAnalytics.track(GuestLoginLinkEvent)
            // Launched in viewModelScope, so sign-in runs on its own and is not awaited here.
            v.viewModelScope.launch { v.emailSignIn() }
            return@onFailure
        }
        // Validation errors show their own message and are not logged.
        if (err is DomainError) {
            val error = err.error
            if (error is ValidationError) {
                v.eventChannel.send(ShowToastEffect(error.messageResource))
                return@onFailure
            }
        }
        ErrorLogger.log(err)
        v.eventChannel.send(ShowToastEffect(LocalizationKey.dialog_email_sign_up_failed))
    }
}

/**
 * The email sign-up dialog's button: the sign-up runs in the view model's scope. The name goes in
 * as firstName and the password's confirmation as lastName (the fields this dialog has).
 */
fun SignUpEmailViewModel.signUp(name: String, email: String, password: String, passwordConfirm: String) {
    viewModelScope.launch { SignUpEmailSubmit(this@signUp, name, passwordConfirm, email, password) }
}

// After a taken account, the guest's email sign-in (EmailSignInCoroutine).
private suspend fun SignUpEmailViewModel.emailSignIn() = EmailSignInCoroutine(this)
