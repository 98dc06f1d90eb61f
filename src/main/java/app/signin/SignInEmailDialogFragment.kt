package app.signin

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.di.UseCaseComponent
import com.lannovia.app.databinding.AuthSignInEmailDialogBinding
import com.trading.battle.presentation.auth.signin.SignInEmailViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

/**
 * The email sign-in dialog the sign-in screen opens (SignInStateBinder): email and password, the
 * sign-in button (the view model's emailSignInFlow), the close button and the forgot-password link
 * (EmailSignInClickListener modes 0 and 1); EmailSignInStateBinder renders its state and events.
 */
class SignInEmailDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {

    @JvmField
    val viewModel: Lazy<SignInEmailViewModel> = viewModels()

    @JvmField
    var binding: AuthSignInEmailDialogBinding? = null

    lateinit var localization: Localization

    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    private val lock = Any()
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        if (injected) {
            return
        }
        injected = true
        localization = (generatedComponent() as UseCaseComponent).appComponent.localizationProvider.get() as Localization
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        initComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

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
