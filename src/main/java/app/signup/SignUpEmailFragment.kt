/*
 * Shows the email sign-up dialog. onCreateView inflates the layout, looks up each required child
 * view and stores them in binding. onViewCreated then uses binding to fill localized texts, wire
 * the close and sign-up buttons, and start collecting the view model's uiState and eventFlow.
 * Binding is only valid between onCreateView and onDestroyView, so every method that reads it must
 * run inside that window. Taps on the two links and on the sign-up button go to the view model,
 * and onStart sizes the dialog window and asks for the soft keyboard.
 */
package app.signup

import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.text.SpannableStringBuilder
import ads.protocol.DurationUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.lannovia.app.databinding.AuthSignUpEmailDialogBinding as SignUpEmailDialogBinding
import com.lannovia.app.R
import com.google.android.material.button.MaterialButton
import com.trading.battle.presentation.auth.signup.SignUpEmailViewModel
import analytics.AnalyticsEvents as AnalyticsEvent
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.LocalizationKey
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope

class SignUpEmailFragment : BaseDialogFragment(STYLE_DEFAULT) {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
     */
    @JvmField var binding: SignUpEmailDialogBinding? = null
    @Inject lateinit var localization: Localization
    @Inject lateinit var eventsProvider: EventReporter

    val viewModel: SignUpEmailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast, rather than skipping setup, when binding was not set before this point.
        val binding = this.binding ?: error("Required value was null.")
        initViews(binding)
        setupListeners(binding)
        handleViewEffect()
        handleViewState()
    }

    private fun handleViewEffect() {
        // launchWhenStarted pauses collection while the lifecycle is below STARTED and cancels it
        // when the lifecycle is destroyed. This one collects uiState with a SignUpStateCollector
        // built with 0.
        lifecycleScope.launchWhenStarted {
            viewModel
                .uiState
                .collect(
                    SignUpStateCollector(this@SignUpEmailFragment, 0)
                )
        }
    }

    private fun handleViewState() {
        // Same pattern for eventFlow, with the collector built with 1 instead of 0.
        lifecycleScope.launchWhenStarted {
            viewModel
                .eventFlow
                .collect(
                    SignUpStateCollector(this@SignUpEmailFragment, 1)
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reported on every view creation, so a recreated view logs the event again.
        eventsProvider.report(AnalyticsEvent.SIGN_UP_EMAIL_OPENED)
        val view = inflater.inflate(R.layout.auth_sign_up_email_dialog, container, false)
        // id always holds the view currently being looked up, so a failed lookup reaches the throw
        // below with that view's ID. For example, if etName is absent, the message names etName's
        // resource.
        var id = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById(view, R.id.btnClose) as ImageView?
        if (btnClose != null) {
            id = R.id.btnSignUp
            val btnSignUp = ViewBindings.findChildViewById(view, R.id.btnSignUp) as MaterialButton?
            if (btnSignUp != null) {
                id = R.id.etEmail
                val etEmail = ViewBindings.findChildViewById(view, R.id.etEmail) as EditText?
                if (etEmail != null) {
                    id = R.id.etName
                    val etName = ViewBindings.findChildViewById(view, R.id.etName) as EditText?
                    if (etName != null) {
                        id = R.id.etPassword
                        val etPassword = ViewBindings.findChildViewById(view, R.id.etPassword) as EditText?
                        if (etPassword != null) {
                            id = R.id.etPasswordConfirm
                            val etPasswordConfirm = ViewBindings.findChildViewById(view, R.id.etPasswordConfirm) as EditText?
                            if (etPasswordConfirm != null) {
                                id = R.id.pbLoading
                                val pbLoading = ViewBindings.findChildViewById(view, R.id.pbLoading) as ProgressBar?
                                if (pbLoading != null) {
                                    id = R.id.tvPrivacyPolicy
                                    val tvPrivacyPolicy = ViewBindings.findChildViewById(view, R.id.tvPrivacyPolicy) as TextView?
                                    if (tvPrivacyPolicy != null) {
                                        id = R.id.tvTitle
                                        val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
                                        if (tvTitle != null) {
                                            // The layout root must be a FrameLayout, or this cast
                                            // throws ClassCastException.
                                            val root = view as FrameLayout
                                            // 2 selects this dialog's layout in the shared binding class
                                            binding = SignUpEmailDialogBinding(
                                                root, btnClose, btnSignUp, etEmail, etName,
                                                etPassword, etPasswordConfirm, pbLoading,
                                                tvPrivacyPolicy, tvTitle, 2
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive while the fragment itself stays in memory.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Either dialog or its window can be null, and then each of these steps is skipped.
        dialog
            ?.getWindow()
            ?.let { window ->
                com.google.android.gms.internal.ads.a_2.o(0, window)
            }
        // Full width, with height fitted to the content.
        dialog
            ?.getWindow()
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Keeps the soft keyboard shown when the dialog's window gets focus.
        dialog
            ?.getWindow()
            ?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
    }

    private fun initViews(binding: SignUpEmailDialogBinding) {
        (binding.tvTitle as TextView).text =
            localization.transPostOffer(LocalizationKey.dialog_email_sign_up_title)
        (binding.etName as EditText).hint =
            localization.transPostOffer(LocalizationKey.dialog_email_sign_up_name)
        (binding.etEmail as EditText).hint =
            localization.transPostOffer(LocalizationKey.dialog_email_sign_up_email)
        (binding.etPassword as EditText).hint =
            localization.transPostOffer(LocalizationKey.dialog_email_sign_up_password)
        (binding.etPasswordConfirm as EditText).hint =
            localization.transPostOffer(LocalizationKey.dialog_email_sign_up_password_confirm)
        (binding.btnSignUp as MaterialButton).text =
            localization.transPostOffer(LocalizationKey.dialog_email_sign_up_done)
        // The two link phrases are localized first and then inserted into the
        // dialog_email_sign_links text, so addLinkSpans can find them in the result by the same
        // strings.
        val privacyPolicy =
            localization.transPostOffer(LocalizationKey.dialog_email_sign_privacy_policy)
        val termsOfSending =
            localization.transPostOffer(LocalizationKey.dialog_email_sign_terms_of_service)
        val privacyPolicyText =
            localization.transPostOffer(LocalizationKey.dialog_email_sign_links, termsOfSending, privacyPolicy)
        val spannable =
            SpannableStringBuilder(privacyPolicyText)
        // Click actions launch in viewModelScope, so the launched work is not tied to the dialog's
        // view and continues if the dialog is dismissed right after the tap.
        DurationUtils.addLinkSpans(spannable, termsOfSending, SignUpLinkClickAction {
            viewModel.viewModelScope.launch { EmitEmailStateCoroutine(viewModel) }
        })
        DurationUtils.addLinkSpans(spannable, privacyPolicy, SignUpLinkClickAction {
            viewModel.viewModelScope.launch { EmitEmailEffectCoroutine(viewModel) }
        })
        val tvPrivacyPolicy = binding.tvPrivacyPolicy as TextView
        // Without LinkMovementMethod, the TextView would not pass taps to the link spans.
        tvPrivacyPolicy.movementMethod =
            LinkMovementMethod.getInstance()
        tvPrivacyPolicy.text = spannable
    }

    private fun setupListeners(binding: SignUpEmailDialogBinding) {
        (binding.btnClose as ImageView).setOnClickListener { dismiss() }
        (binding.btnSignUp as MaterialButton).setOnClickListener {
            // Field values are read when the button is tapped, not when the listener is set. They
            // go to signUp as raw strings with no checks here.
            viewModel.signUp(
                name = (binding.etName as EditText).text.toString(),
                email = (binding.etEmail as EditText).text.toString(),
                password = (binding.etPassword as EditText).text.toString(),
                passwordConfirm = (binding.etPasswordConfirm as EditText).text.toString()
            )
        }
    }

    companion object {
        const val STYLE_DEFAULT: Int = 0
    }
}
