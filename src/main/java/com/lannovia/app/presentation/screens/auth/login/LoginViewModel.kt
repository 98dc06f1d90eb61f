/*
 * Drives the login screen by turning user actions into state updates and one-off events, and by
 * running email, Google and Apple sign-in. Each sign-in path sets isLoading, does its network work
 * inside runCatching on Dispatchers.IO within viewModelScope, then clears isLoading and either
 * redirects or shows an error. A social sign-in that returns isRegistered true also applies a
 * fixed registration reward and puts its amount into state instead of redirecting, so navigation
 * waits for the CloseRewardedDialog action. Email failures become emailError text, while social
 * failures go to errorMessage and to the shared ErrorHandler.
 */
package com.lannovia.app.presentation.screens.auth.login

import androidx.lifecycle.viewModelScope
import com.lannovia.app.core.ErrorHandler
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.error.DomainError
import com.lannovia.app.domain.model.error.ValidationError
import com.lannovia.app.domain.service.GeneralChallengesService
import com.lannovia.app.domain.usecase.auth.SignInAppleUseCase
import com.lannovia.app.domain.usecase.auth.SignInEmailUseCase
import com.lannovia.app.domain.usecase.auth.SignInGoogleUseCase
import com.lannovia.app.domain.usecase.reward.ApplyRegistrationRewardUseCase
import com.lannovia.app.presentation.analytics.AppMetricaAttribute
import com.lannovia.app.presentation.common.MVIViewModel
import com.lannovia.app.presentation.localization.L10N
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.wc.appmetrica.AppMetrica
import ua.wc.auth_credentials.AppleCredentialsProvider
import ua.wc.auth_credentials.GoogleCredentialsProvider
import ua.wc.l10n.AppString

class LoginViewModel(
    private val l10n: L10N,
    private val errorHandler: ErrorHandler,
    private val signInEmailUseCase: SignInEmailUseCase,
    private val signInGoogleUseCase: SignInGoogleUseCase,
    private val signInAppleUseCase: SignInAppleUseCase,
    private val generalChallengesService: GeneralChallengesService,
    private val applyRegistrationRewardUseCase: ApplyRegistrationRewardUseCase
) : MVIViewModel<LoginMVI.State, LoginMVI.Action, LoginMVI.Event>(LoginMVI.State()) {

    /**
     * The same value is passed to ApplyRegistrationRewardUseCase and copied into state, so the
     * amount shown always matches the amount applied.
     */
    private val rewardAmount = 5000.0

    /**
     * Created here rather than injected, so each LoginViewModel holds its own Google and Apple
     * provider instances.
     */
    private val googleCredentialsProvider: GoogleCredentialsProvider = GoogleCredentialsProvider()

    private val appleCredentialsProvider: AppleCredentialsProvider = AppleCredentialsProvider()

    override fun onAction(action: LoginMVI.Action) {
        when (action) {
            LoginMVI.Action.Close -> sendEvent(LoginMVI.Event.Close)

            // Hiding the form keeps the typed email and password in state; only ShowLoginForm
            // resets them.
            LoginMVI.Action.HideLoginForm -> {
                updateState {
                    it.copy(
                        isLoginFormVisible = false,
                    )
                }
            }

            // Reopening the form starts with empty fields and no email error, which discards any
            // earlier input.
            LoginMVI.Action.ShowLoginForm -> {
                updateState {
                    it.copy(
                        isLoginFormVisible = true,
                        email = "",
                        password = "",
                        emailError = null,
                    )
                }
            }

            is LoginMVI.Action.ChangeEmail -> {
                updateState {
                    it.copy(
                        email = action.value,
                    )
                }
            }

            is LoginMVI.Action.ChangePassword -> {
                updateState {
                    it.copy(
                        password = action.value,
                    )
                }
            }

            LoginMVI.Action.Login -> {
                login()
            }

            LoginMVI.Action.OpenForgotPassword -> {
                sendEvent(LoginMVI.Event.NavToRecoverPassword)
            }

            LoginMVI.Action.OpenRegistration -> {
                sendEvent(LoginMVI.Event.NavToRegistration)
            }

            LoginMVI.Action.LoginViaGoogle -> {
                loginViaGoogle()
            }

            LoginMVI.Action.LoginViaApple -> {
                loginViaApple()
            }

            // Only this action emits Redirect for the social paths with isRegistered true, since
            // they skip Redirect to show the reward first.
            LoginMVI.Action.CloseRewardedDialog -> {
                sendEvent(LoginMVI.Event.Redirect)
            }
        }
    }

    /**
     * Reports problems only through emailError and, unlike the social paths, never calls
     * ErrorHandler or sets errorMessage.
     */
    private fun login() {
        updateState {
            it.copy(
                isLoading = true,
                emailError = null,
            )
        }

        // The values are read before launching, so edits made while the request runs do not change
        // what is sent.
        val email = state.value.email
        val password = state.value.password

        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    signInEmailUseCase.signIn(
                        email = email,
                        password = password,
                    )
                }
            }.onSuccess { userId ->
                AppMetrica.sendAttribute(AppMetricaAttribute.FBID(userId))
                updateState {
                    it.copy(
                        isLoading = false,
                    )
                }
                sendEvent(LoginMVI.Event.Redirect)
            }.onFailure { exception ->
                updateState {
                    it.copy(
                        isLoading = false,
                    )
                }
                // toString() includes the exception class name as well as its message, so the
                // NOT_FOUND check can match either one.
                val message = exception.toString()
                // The order of branches matters: NOT_FOUND text wins even for a DomainError; a
                // DomainError carrying a ValidationError shows that error's own message; anything
                // else falls back to the INCORRECT_DATA message.
                when {
                    message.contains("NOT_FOUND") -> {
                        updateState {
                            it.copy(
                                emailError = l10n.getString(AppString.dialog_email_sign_in_failed)
                            )
                        }
                    }

                    exception is DomainError && exception.error is ValidationError -> {
                        updateState {
                            it.copy(
                                emailError = l10n.getString((exception.error as ValidationError).messageKey)
                            )
                        }
                    }

                    else -> {
                        updateState {
                            it.copy(
                                emailError = l10n.getString(ValidationError.INCORRECT_DATA.messageKey)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears errorMessage rather than emailError, because the Google path reports failures through
     * errorMessage.
     */
    private fun loginViaGoogle() {
        updateState {
            it.copy(
                isLoading = true,
                errorMessage = null,
            )
        }

        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // This runs first, inside the same runCatching, so if it fails the attempt
                    // ends in onFailure before any credential request.
                    generalChallengesService.clear()

                    // If the first request with filterByAuthorizedAccounts = false fails in any
                    // way, it is retried once with true; if the retry also throws, that exception
                    // reaches onFailure.
                    val token = runCatching {
                        googleCredentialsProvider.getIdToken(filterByAuthorizedAccounts = false)
                    }.getOrElse {
                        googleCredentialsProvider.getIdToken(filterByAuthorizedAccounts = true)
                    }

                    val (isRegistered, userId) = signInGoogleUseCase.signIn(idToken = token)

                    // The reward is applied inside the same IO block, so if it throws, the whole
                    // attempt goes to onFailure even though signIn has already returned.
                    if (isRegistered) {
                        applyRegistrationRewardUseCase.applyRegistrationReward(
                            amount = rewardAmount,
                        )
                    }

                    Pair(isRegistered, userId)
                }
            }.onSuccess { (isRegistered, userId) ->
                AppMetrica.sendAttribute(AppMetricaAttribute.FBID(userId))
                // With isRegistered true, state gets rewardAmount and no Redirect is sent here;
                // with false, the user is redirected at once.
                if (isRegistered) {
                    updateState {
                        it.copy(
                            isLoading = false,
                            rewardAmount = rewardAmount,
                        )
                    }
                } else {
                    updateState {
                        it.copy(
                            isLoading = false,
                        )
                    }
                    sendEvent(LoginMVI.Event.Redirect)
                }
            }.onFailure { exception ->
                updateState {
                    // errorMessage takes the exception's message, which can be null; the same
                    // exception is then passed to ErrorHandler.
                    it.copy(
                        isLoading = false,
                        errorMessage = exception.message,
                    )
                }
                errorHandler.process(exception)
            }
        }
    }

    /**
     * Follows the same steps as the Google path, but clears no service first and makes a single
     * credential request with no retry.
     */
    private fun loginViaApple() {
        updateState {
            it.copy(
                isLoading = true,
                errorMessage = null,
            )
        }

        viewModelScope.launch {

            runCatching {
                withContext(Dispatchers.IO) {
                    // isFirstAttempt is false both when getting credentials and when signing in,
                    // and the token and nonce from this one call are passed on together.
                    val (token, nonce) = appleCredentialsProvider.getCredentials(isFirstAttempt = false)
                    val (isRegistered, userId) = signInAppleUseCase.signIn(
                        token = token,
                        nonce = nonce,
                        isFirstAttempt = false,
                    )

                    // The same reward rule applies as on the Google path: it runs before the
                    // result is returned, and a failure here sends the attempt to onFailure.
                    if (isRegistered) {
                        applyRegistrationRewardUseCase.applyRegistrationReward(
                            amount = rewardAmount,
                        )
                    }

                    Pair(isRegistered, userId)
                }
            }.onSuccess { (isRegistered, userId) ->
                AppMetrica.sendAttribute(AppMetricaAttribute.FBID(userId))
                if (isRegistered) {
                    updateState {
                        it.copy(
                            isLoading = false,
                            rewardAmount = rewardAmount,
                        )
                    }
                } else {
                    updateState {
                        it.copy(
                            isLoading = false,
                        )
                    }
                    sendEvent(LoginMVI.Event.Redirect)
                }
            }.onFailure { exception ->
                updateState {
                    it.copy(
                        isLoading = false,
                        errorMessage = exception.message,
                    )
                }
                // Apple failures are logged through AppLogger before ErrorHandler, while the
                // Google path uses only ErrorHandler.
                AppLogger.error("", exception)
                errorHandler.process(exception)
            }
        }
    }
}
