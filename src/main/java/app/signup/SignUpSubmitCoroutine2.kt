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

suspend fun SignUpSubmitCoroutine2(viewModel: SignUpViewModel, request: LoginRequest) {
    // Any exception from the request, including cancellation, goes to onFailure and shows the
    // error state.
    runCatching {
        withContext(Dispatchers.IO) {
            RequestBatchSessionContinuation(viewModel, request)
        }
    }.onSuccess { result ->
        val loginMethod =
            if (request is GoogleLoginRequest) LoginMethod.GOOGLE else LoginMethod.FB
        // Exceptions thrown inside onSuccess are not caught by runCatching.
        viewModel.uiState.update(SignUpStateReducer.formReset)
        // AdStatusHelper is sent only when result.first is true; analytics is reported either way.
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
        // Every success path ends here, after the event send completes.
        viewModel.authRepository.navigate(Destinations.home())
    }.onFailure {
        viewModel.uiState.update(SignUpStateReducer.errorShown)
    }
}
