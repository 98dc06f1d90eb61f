/*
 * Shows a dialog that asks for an email address and has the view model send a password reset mail
 * to it. The Done click starts sendPasswordResetEmail, and uiState swaps the controls for a
 * spinner while loading. eventFlow decides the outcome: a ShowMessage event shows a long toast and
 * keeps the dialog open, while any other event dismisses it and shows a confirmation toast. Both
 * collectors check binding before touching views, because they run on the fragment's lifecycle
 * rather than the view's.
 */
package app.screen

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isVisible
import app.signup.BaseDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.lannovia.app.R
import com.lannovia.app.databinding.AuthResetPasswordDialogBinding
import com.trading.battle.presentation.auth.reset.ResetPasswordViewModel

import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.analytics.UserEvent

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordDialog : BaseDialogFragment() {

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var eventsProvider: EventReporter

    private val viewModel: ResetPasswordViewModel by viewModels()
    private var binding: AuthResetPasswordDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reported each time a view is created, so a recreated view reports it again.
        eventsProvider.report(UserEvent.ResetPasswordDialogShown)
        return AuthResetPasswordDialogBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // A transparent window background lets the layout's own background show. The dialog
            // spans the full width and wraps its height, and the keyboard opens at once for the
            // email field.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotNull(binding).apply {
            tvTitle.text = localization.translate(LocalizationKey.reset_password_title)
            etEmail.hint = localization.translate(LocalizationKey.reset_password_your_email)
            btnDone.text = localization.translate(LocalizationKey.reset_password_done)

            btnClose.setOnClickListener {
                dismiss()
            }

            btnDone.setOnClickListener {
                // The text is read at click time and passed as typed.
                val email = etEmail.text.toString()
                // Launched on the view's lifecycle, so the request is cancelled if the view is
                // destroyed while it runs.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.sendPasswordResetEmail(email = email)
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { uiState ->
                binding?.let { binding ->
                    binding.btnClose.isVisible = !uiState.isLoading
                    binding.etEmail.isVisible = !uiState.isLoading
                    binding.btnDone.isVisible = !uiState.isLoading
                    binding.tvTitle.isVisible = !uiState.isLoading
                    binding.pbLoading.isVisible = uiState.isLoading
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { event ->
                binding?.let {
                    // A refused address (the view model's ShowMessage) is shown and the dialog stays.
                    if (event is ShowMessage) {
                        android.widget.Toast.makeText(requireContext(), localization.translate(event.message), android.widget.Toast.LENGTH_LONG).show()
                        return@let
                    }
                    // Any event other than ShowMessage is taken as a sent mail.
                    dismiss()
                    val message = localization.translate("reset_password_confirmation")
                    UiUtils.showCustomToast(requireActivity(), R.drawable.auth_toast_envelop, message)
                }
            }
        }
    }
}
