/*
 * Builds the sign-in screen. It inflates the view into a nullable binding and fills its labels
 * from the injected localization. It underlines two text links and gives each of four controls an
 * AuthButtonClickListener, told apart by an index. Two coroutines tied to the view lifecycle then
 * collect the view model's uiState and eventFlow into AuthStateObserver instances. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.auth.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Localization
import app.analytics.LocalizationKey
import com.lannovia.app.databinding.AuthGeneralFragmentBinding
import com.trading.battle.presentation.auth.GeneralAuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import achievements.BaseFragment

@AndroidEntryPoint
class GeneralAuthFragment : BaseFragment() {

    private var _binding: AuthGeneralFragmentBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalStateException instead
     * of yielding null.
     */
    val binding: AuthGeneralFragmentBinding get() = checkNotNull(_binding)

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation while the binding is
     * rebuilt.
     */
    val viewModel: GeneralAuthViewModel by viewModels()

    @Inject
    lateinit var localization: Localization

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AuthGeneralFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvTitle.text = localization.translate(LocalizationKey.app_subtitle)
            tvSignGuest.text = localization.translate(LocalizationKey.auth_sign_guest)
            btnSignIn.text = localization.translate(LocalizationKey.auth_sign_in)
            tvForgotPassword.text = localization.translate(LocalizationKey.auth_forgot_password)
            btnSignUp.text = localization.translate(LocalizationKey.auth_sign_up)

            // OR-ing keeps the existing paint flags and only adds underlining.
            tvSignGuest.paintFlags = tvSignGuest.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvForgotPassword.paintFlags = tvForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // One listener class serves all four controls; only the second argument distinguishes
            // them.
            tvSignGuest.setOnClickListener(AuthButtonClickListener(this@GeneralAuthFragment, 0))
            btnSignIn.setOnClickListener(AuthButtonClickListener(this@GeneralAuthFragment, 1))
            btnSignUp.setOnClickListener(AuthButtonClickListener(this@GeneralAuthFragment, 2))
            tvForgotPassword.setOnClickListener(AuthButtonClickListener(this@GeneralAuthFragment, 3))
        }

        val fragment = this
        // Collection pauses while the view is below STARTED; index 0 handles state, 1 handles
        // one-off events.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { fragment.viewModel.uiState.collect(AuthStateObserver(fragment, 0)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { fragment.viewModel.eventFlow.collect(AuthStateObserver(fragment, 1)) }
    }

    companion object {
        const val defaultFlag = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the reference keeps the fragment from holding a destroyed view tree.
        _binding = null
    }
}
