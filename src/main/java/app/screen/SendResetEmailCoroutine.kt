package app.screen

import com.trading.battle.domain.models.DomainError
import com.trading.battle.presentation.auth.reset.ResetPasswordViewModel

import timber.log.Timber
import app.analytics.LocalizationKey
import app.model3.ValidationError
import kotlinx.coroutines.flow.update

/**
 * Sends a password reset email.
 */
suspend fun ResetPasswordViewModel.sendPasswordResetEmail(email: String) {
  // Any exception from the repository becomes a failure result here instead of propagating.
  val result: Result<Boolean> = runCatching {
    resetRepository.sendPasswordResetEmail(email)
  }

  // Loading is cleared on both paths so the dialog shows its controls again.
  result.fold(
    onSuccess = {
      uiState.update { ScreenState(false) }
      eventChannel.send(AuthEvent.EmailSent)
    },
    onFailure = { t ->
      uiState.update { ScreenState(false) }
      // Validation errors are shown to the user, anything else is only logged
      if (t is DomainError) {
        when (val error = t.error) {
          is ValidationError -> eventChannel.send(AuthEvent.ShowMessage(error.messageResource))
          else -> Timber.e(t)
        }
      } else {
        Timber.e(t)
      }
    }
  )
}

// The dialog's events under the names this file sends them by.
private object AuthEvent {
  val EmailSent = Dismiss.instance
  fun ShowMessage(message: LocalizationKey) = app.screen.ShowMessage(message)
}
