package app.signup

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import achievements.BaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.GoogleSignInHelper
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.navigation.Route
import com.lannovia.app.databinding.AuthSignUpFragmentBinding
import com.trading.battle.presentation.auth.signup.SignUpViewModel
import javax.inject.Inject

class SignUpFragment : BaseFragment(1) {

    @Inject
    lateinit var localization: Localization

    private var _binding: AuthSignUpFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it throws
     * IllegalStateException.
     */
    val binding get() = checkNotNull(_binding)

    val viewModel: SignUpViewModel by viewModels()

    /**
     * Initialized in onActivityCreated, and receives results through onActivityResult.
     */
    val activityResults: GoogleSignInHelper = GoogleSignInHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = AuthSignUpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sign-in failures reported by the helper are shown as toasts.
        activityResults.initialize(this) { messageResource ->
            messageResource.toast(requireContext())
        }

        binding.btnBack.setOnClickListener {
            switchToHomeFragment()
            viewModel.authRepository.navigate(Route.home())
        }

        binding.tvTitle.text = localization.translate(LocalizationKey.app_subtitle)
        binding.tvRegTitle.text = localization.translate(LocalizationKey.auth_sign_up)

        binding.btnSignUpEmail.text = localization.translate(LocalizationKey.sign_up_email)
        binding.btnSignUpGoogle.text = localization.translate(LocalizationKey.sign_up_google)
        binding.tvHasAccount.text = localization.translate(LocalizationKey.sign_up_has_account)
        binding.tvForgotPassword.text =
            localization.translate(LocalizationKey.sign_up_forgot_password)
        // ORed in so the other paint flags are kept.
        binding.tvHasAccount.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        binding.btnSignUpEmail.setOnClickListener {
            startEmailSignUp()
        }
        binding.btnSignUpGoogle.setOnClickListener {
            viewModel.launchGoogleAuth()
        }
        binding.tvHasAccount.setOnClickListener {
            viewModel.goSelectSignIn()
        }
        binding.tvForgotPassword.setOnClickListener {
            viewModel.forgotPassword()
        }

        // Each collect suspends, so state and effects need separate coroutines. launchWhenStarted
        // pauses them while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            ObserveSignUpState(this@SignUpFragment)
        }
        lifecycleScope.launchWhenStarted {
            ObserveSignUpNavigation(this@SignUpFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the helper gets results from sign-ins launched in ObserveSignUpNavigation.
        activityResults.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference after the view is destroyed. binding throws until the next
        // onCreateView.
        _binding = null
    }

}
