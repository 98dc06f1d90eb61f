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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.GoogleSignInHelper
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.navigation.Destinations as Route
import com.lannovia.app.databinding.AuthSignUpFragmentBinding
import com.trading.battle.presentation.auth.signup.SignUpViewModel
import javax.inject.Inject
import achievements.AchievementsFragment
import android.content.Context
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.di.AppComponent
import app.model3.GlobalTournament
import app.reward.RewardDialogFragment
import app.screens.NavigationRequest
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.Creator
import dagger.hilt.internal.GeneratedComponentManager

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

        // The credential of a Google sign-in goes to the view model, which signs the account up.
        activityResults.initialize(this) { _, credential ->
            viewModel.signUpWith(credential)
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
        // pauses them while the fragment's view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ObserveSignUpState(this@SignUpFragment)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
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

    /** Where the sign-up was opened from (EnterComeFromScreenEffect); null when not told. */
    var comeFromScreen: Screen? = null

    /** Clears the screens above the first one, before going home. */
    fun switchToHomeFragment() {
        viewModel.authRepository.backTo(null)
    }

    /** The reward registration is done: the achievements screen, where the reward is taken. */
    fun navigateToAchievements() {
        viewModel.authRepository.navigateTo(NavigationRequest("Achievements", Creator<FragmentFactory, Fragment> { AchievementsFragment() }))
    }

    /** As navigateToAchievements, with the screens above the first one cleared first. */
    fun switchToAchievements() {
        switchToHomeFragment()
        navigateToAchievements()
    }

    /** The promotions (the reward dialog), opened over the screen. */
    fun navigateToPromotions() {
        // The reward dialog's arguments for a domain action (type 3) on the global tournament.
        RewardDialogFragment().apply { arguments = bundleOf("type" to 3, "domain" to GlobalTournament()) }
            .showDialog(parentFragmentManager)
    }

    /**
     * The email button: the view model's SignUpCheckCoroutine reports it and asks for the email
     * sign-up dialog (OpenEmailSignUpEvent, with the reward flag).
     */
    fun startEmailSignUp() {
        viewModel.viewModelScope.launch { SignUpCheckCoroutine(viewModel) }
    }

    /** While loading, the buttons are off and the progress bar shows in place. */
    fun applyLoadingUi(isLoading: Boolean) {
        binding.btnSignUpEmail.isEnabled = !isLoading
        binding.btnSignUpGoogle.isEnabled = !isLoading
        binding.tvHasAccount.isEnabled = !isLoading
        binding.tvForgotPassword.isEnabled = !isLoading
        binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        const val ZERO = 0
    }
}

internal fun String.toast(context: Context) = Toast.makeText(context, this, Toast.LENGTH_LONG).show()

// A key is shown in the app's language, through the app's Localization.
internal fun LocalizationKey.toast(context: Context) =
    ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent)
        .localizationProvider.get().let { it as Localization }.translate(this).toast(context)
