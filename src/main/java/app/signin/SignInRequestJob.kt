package app.signin

import app.analytics.LocalizationKey
import app.auth.LoginRequest
import app.model3.ValidationError
import app.navigation.Destinations
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.trading.battle.domain.models.DomainError
import com.trading.battle.presentation.auth.signin.SignInViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The sign-in with a social credential (what GoogleSignInHelper hands the sign-in screen): signs in
 * through the view model's login flow, then goes home; a new account gets the welcome bonus dialog
 * (the false-flag amount event). A failure ends loading and shows its message.
 */
internal suspend fun SignInRequestJob(viewModel: SignInViewModel, credential: Any?) {
    runCatching {
        withContext(Dispatchers.IO) {
            val isNew = viewModel.signInRepository.login(credential as LoginRequest)
            Pair(isNew, viewModel.tokenStore.fetchRatio())
        }
    }.onSuccess { (isNew, amount) ->
        viewModel.userSession.navigate(Destinations.home())
        if (isNew) {
            viewModel.eventChannel.send(ShowDialogAmountEvent(amount))
        }
    }.onFailure { throwable ->
        viewModel.uiState.update { SignInStateUpdate.clearSubmitting(it as SignInUiState) }
        Timber.d(throwable)
        val message = ((throwable as? DomainError)?.error as? ValidationError)?.messageResource
        viewModel.eventChannel.send(ShowMessageEvent(message ?: LocalizationKey.dialog_email_sign_in_failed))
    }
}

// The router's navigation to home, under the name the sign-in files call: home as the new root.
internal fun Router.navigate(screen: Screen) = newRootScreen(screen)
