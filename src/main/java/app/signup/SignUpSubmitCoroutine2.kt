/*
 * Completes a sign-up from a login request: signUpWith launches the submit coroutine in
 * viewModelScope. The coroutine logs in and fetches the ratio on the IO dispatcher, then returns
 * to the caller's context to reset the form, report analytics and navigate home. The login
 * result's first value decides whether OpenRewardRegistrationMethodEffect (imported as
 * AdStatusHelper) is also sent. An exception from either the login or the fetch only sets the
 * errorShown state.
 */
package app.signup

import kotlinx.coroutines.flow.update
import app.analytics.AnalyticsEvent2
import app.analytics.LoginMethod
import app.auth.GoogleLoginRequest
import app.auth.LoginRequest
import app.navigation.Destinations
import com.trading.battle.presentation.auth.signup.SignUpViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.signup.OpenRewardRegistrationMethodEffect.INSTANCE as AdStatusHelper

suspend fun SignUpSubmitCoroutine2(viewModel: SignUpViewModel, request: LoginRequest) {
    runCatching {
        withContext(Dispatchers.IO) {
            RequestBatchSessionContinuation(viewModel, request)
        }
    }.onSuccess { result ->
        val loginMethod =
            if (request is GoogleLoginRequest) LoginMethod.GOOGLE else LoginMethod.FB
        viewModel.state.update(SignUpStateReducer.formReset)
        // When the first value is true, both rewardRegistration branches report the same event and
        // send AdStatusHelper. When it is false, only the event is reported.
        if (result.first) {
            if (viewModel.uiState.value.rewardRegistration) {
                viewModel.appAnalytics.report(
                    AnalyticsEvent2(
                        loginMethod = loginMethod
                    )
                )
                viewModel.eventChannel.send(AdStatusHelper)
            } else {
                viewModel.appAnalytics.report(
                    AnalyticsEvent2(
                        loginMethod = loginMethod
                    )
                )
                viewModel.eventChannel.send(AdStatusHelper)
            }
        } else {
            viewModel.appAnalytics.report(
                AnalyticsEvent2(
                    loginMethod = loginMethod
                )
            )
        }
        // Navigation home happens on every success, after any effect has been sent.
        viewModel.authRepository.navigate(Destinations.home())
    }.onFailure {
        // A failure neither navigates nor reports analytics.
        viewModel.state.update(SignUpStateReducer.errorShown)
    }
}

// The social sign-up's request: the account signed in with the credential (true when it is new)
// and the welcome amount.
private suspend fun RequestBatchSessionContinuation(viewModel: SignUpViewModel, request: LoginRequest) =
    Pair(viewModel.emailLoginFlow.login(request), viewModel.valueFetcher.fetchRatio())

/** The credential Google's sign-in handed the sign-up screen: the account is signed up with it. */
fun SignUpViewModel.signUpWith(credential: Any?) {
    // The cast runs inside the launched coroutine but before runCatching, so a credential that is
    // not a LoginRequest throws uncaught there.
    viewModelScope.launch { SignUpSubmitCoroutine2(this@signUpWith, credential as LoginRequest) }
}
