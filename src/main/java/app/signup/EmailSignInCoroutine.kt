/*
 * Runs guest sign-in from the email sign-up screen. It marks loading, then loads two values on the
 * IO dispatcher through LoadFlagsCoroutine. On success it reports a GUEST login, navigates home
 * and, when the first value is true, sends ShowAmountEffect with the ratio. Any thrown exception
 * instead ends loading and sends a toast effect.
 */
package app.signup

import timber.log.Timber
import kotlinx.coroutines.flow.update
import app.analytics.AnalyticsEvent2
import app.analytics.LoginMethod
import app.analytics.LocalizationKey
import app.model3.ValidationError
import app.navigation.Destinations
import com.trading.battle.domain.models.DomainError
import com.trading.battle.presentation.auth.signup.SignUpEmailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmailSignInCoroutine(viewModel: SignUpEmailViewModel) {
    viewModel.uiState.update(
        SignUpStateReducer.loadingStarted
    )
    runCatching {
        withContext(Dispatchers.IO) {
            LoadFlagsCoroutine(viewModel)
        }
    }.onSuccess { result ->
        viewModel.appAnalytics.report(
            AnalyticsEvent2(
                loginMethod = LoginMethod.GUEST
            )
        )
        viewModel.authRepository.navigate(
            Destinations.home()
        )
        if (result.first) {
            viewModel.eventChannel.send(ShowAmountEffect(result.second))
        }
    }.onFailure {
        viewModel.uiState.update(
            SignUpStateReducer.loadingFinished
        )
        Timber.d(it)
        (it as? DomainError)?.error?.let { validationError ->
            (validationError as? ValidationError)?.let { error ->
                viewModel.eventChannel.send(
                    ShowToastEffect(error.messageResource)
                )
            }
        } ?: run {
            // This generic toast is sent when the throwable is not a DomainError, when its error
            // is null, or when that error is not a ValidationError, because each of these leaves
            // the chain above null.
            viewModel.eventChannel.send(
                ShowToastEffect(LocalizationKey.dialog_email_sign_in_failed)
            )
        }
    }
}
