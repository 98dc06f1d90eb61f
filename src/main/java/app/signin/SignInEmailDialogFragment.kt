package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.AuthSignInEmailDialogBinding
import com.trading.battle.presentation.auth.signin.SignInEmailViewModel
import kotlinx.coroutines.launch

/**
 * The email sign-in dialog the sign-in screen opens (SignInStateBinder): email and password, the
 * sign-in button (the view model's emailSignInFlow), the close button and the forgot-password link
 * (EmailSignInClickListener modes 0 and 1); EmailSignInStateBinder renders its state and events.
 */
// The dialogs' Hilt base gives it its context, view-model factory and localization.
class SignInEmailDialogFragment : BaseDialogFragment() {

    @JvmField
    val viewModel: Lazy<SignInEmailViewModel> = viewModels()

    @JvmField
    var binding: AuthSignInEmailDialogBinding? = null

    lateinit var localization: Localization

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AuthSignInEmailDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = checkNotNull(binding)
        views.tvTitle.text = localization.translate(LocalizationKey.dialog_email_sign_in_title)
        views.etEmail.hint = localization.translate(LocalizationKey.dialog_email_sign_in_your_email)
        views.etPassword.hint = localization.translate(LocalizationKey.dialog_email_sign_in_your_password)
        views.btnSignIn.text = localization.translate(LocalizationKey.dialog_email_sign_in_done)
        views.tvForgotPassword.text = localization.translate(LocalizationKey.dialog_email_sign_in_forgot_password)
        views.btnClose.setOnClickListener(EmailSignInClickListener(this, 0))
        views.tvForgotPassword.setOnClickListener(EmailSignInClickListener(this, 1))
        views.btnSignIn.setOnClickListener {
            // The fields are read at the click; the sign-in runs in the view model's scope.
            val email = views.etEmail.text.toString()
            val password = views.etPassword.text.toString()
            val model = viewModel.value
            model.viewModelScope.launch { model.emailSignInFlow(email, password) }
        }
        lifecycleScope.launchWhenStarted { viewModel.value.uiState.collect(EmailSignInStateBinder(this@SignInEmailDialogFragment, 0)) }
        lifecycleScope.launchWhenStarted { viewModel.value.eventFlow.collect(EmailSignInStateBinder(this@SignInEmailDialogFragment, 1)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val index = 0
    }
}
