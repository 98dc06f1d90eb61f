/*
 * Runs the sign-in screen: it sets up its own Hilt component and context wrapper, takes a
 * localization service and an event reporter from that component, fills a panel binding from the
 * sign-in layout, and gives each control its localized text and click handler. onAttach must come
 * before onCreateView, because that is where the lateinit reporter and localization get set. When
 * a third-party sign-in succeeds, the helper's callback reports which provider was used, sets the
 * UI state to LOADING and starts the request in the view model's scope. UI state and one-off
 * events are collected only while the view is at least started. The binding is non-null only
 * between onCreateView and onDestroyView.
 */
package app.signin

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.lannovia.app.R
import com.google.android.material.button.MaterialButton
import com.trading.battle.presentation.auth.signin.SignInViewModel
import app.analytics.EventReporter
import app.analytics.FacebookLoginEvent.facebookLoginButton as FacebookLoginEvent
import app.analytics.GoogleLoginButtonEvent.googleLoginButton as GoogleLoginButtonEvent
import app.analytics.GoogleSignInHelper
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.analytics.ScreenEvent as ScreenViewEvent
import app.auth.GoogleLoginRequest
import app.di.UseCaseComponent
import app.ui.binding.TournamentTradingPanelBinding
import perf.screen.ScreenTraceFragment

class SignInFragment : ScreenTraceFragment(), GeneratedComponentManager<Any>
{
    /**
     * The JVM name is renamed so that this property's getter does not clash with the explicit
     * getSignInViewModel() below. Its factory comes from the defaultViewModelProviderFactory
     * override.
     */
    @get:JvmName("signInViewModelValue") private val signInViewModel: SignInViewModel by viewModels()

    /**
     * Created once by ensureComponentManager and returned by getContext in place of the base
     * context.
     */
    private var componentManager: ContextWrapper? = null
    /**
     * Read once from FragmentGetContextFix. When true, getContext keeps returning the wrapper
     * after the base context becomes null.
     */
    private var contextInjected = false
    private val lock = Any()
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null
    override fun generatedComponent(): Any {
        if (this.generatedComponentManager == null) {
            synchronized(this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.generatedComponentManager!!.generatedComponent()
    }

    /**
     * Returns null only when there is no base context and the flag is off. Otherwise it builds the
     * wrapper lazily and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !this.contextInjected) {
            return null
        }
        ensureComponentManager()
        return this.componentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Does nothing once the wrapper exists, so neither the wrapper nor the flag is ever rebuilt
     * from a later context.
     */
    private fun ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var injected = false
    /**
     * Guarded because both onAttach overloads call it. The component must be a UseCaseComponent,
     * or the cast throws ClassCastException.
     */
    private fun inject() {
        if (this.injected) {
            return
        }
        this.injected = true
        val appComponent =
            (generatedComponent() as UseCaseComponent).appComponent
        localization = appComponent.localizationProvider.get() as Localization
        eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
    }

    @JvmField val resultHandler = GoogleSignInHelper()
    /**
     * Every result is passed on unfiltered, so any check of the request code is left to the
     * helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultHandler.handleSignInResult(requestCode, resultCode, data)
    }


    /**
     * Read in onCreateView, so it throws if inject() has not run.
     */
    private lateinit var eventsProvider: EventReporter
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    lateinit var localization: Localization
    @JvmField var binding: TournamentTradingPanelBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reported each time the view is created, including when the fragment returns from the
        // back stack.
        eventsProvider.report(ScreenViewEvent.SIGN_IN)
        val root = inflater.inflate(R.layout.auth_sign_in_fragment, container, false)
        // The first view that is missing from the layout fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        // The arguments are positional, so they must stay in the binding constructor's order. If a
        // lookup finds nothing, the code throws before binding is assigned.
        binding = TournamentTradingPanelBinding(
            root as LinearLayout,
            ViewBindings.findChildViewById(root, R.id.btnBack) as ImageView? ?: missingView(R.id.btnBack),
            ViewBindings.findChildViewById(root, R.id.btnSignInEmail) as MaterialButton? ?: missingView(R.id.btnSignInEmail),
            ViewBindings.findChildViewById(root, R.id.btnSignInFacebook) as MaterialButton? ?: missingView(R.id.btnSignInFacebook),
            ViewBindings.findChildViewById(root, R.id.btnSignInGoogle) as MaterialButton? ?: missingView(R.id.btnSignInGoogle),
            ViewBindings.findChildViewById(root, R.id.ivLogo) as ImageView? ?: missingView(R.id.ivLogo),
            ViewBindings.findChildViewById(root, R.id.pbLoading) as ProgressBar? ?: missingView(R.id.pbLoading),
            ViewBindings.findChildViewById(root, R.id.pbLoadingGuest) as ProgressBar? ?: missingView(R.id.pbLoadingGuest),
            ViewBindings.findChildViewById(root, R.id.tvForgotPassword) as TextView? ?: missingView(R.id.tvForgotPassword),
            ViewBindings.findChildViewById(root, R.id.tvNoAccount) as TextView? ?: missingView(R.id.tvNoAccount),
            ViewBindings.findChildViewById(root, R.id.tvSignGuest) as TextView? ?: missingView(R.id.tvSignGuest),
            ViewBindings.findChildViewById(root, R.id.tvSignInTitle) as TextView? ?: missingView(R.id.tvSignInTitle),
            ViewBindings.findChildViewById(root, R.id.tvTitle) as TextView? ?: missingView(R.id.tvTitle)
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold them after its view is
        // destroyed.
        this.binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)

        // Views inflated through this inflater get the component-aware wrapper as their context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this))
    }

    fun getSignInViewModel(): SignInViewModel {
        return signInViewModel
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A GoogleLoginRequest credential is reported as a Google login, and any other credential
        // as a Facebook login. LOADING is set before the request starts, so progress shows first.
        resultHandler.initialize(this, { _, credential ->
            val viewModel = getSignInViewModel()
            if(credential is GoogleLoginRequest) {
                viewModel.getEventsProvider().report(GoogleLoginButtonEvent)
            } else {
                viewModel.getEventsProvider().report(FacebookLoginEvent)
            }
            viewModel.getUiState().update(SignInUiState.LOADING)
            // The request runs in viewModelScope, so it is not cancelled when the view is
            // destroyed.
            viewModel.viewModelScope.launch { SignInRequestJob(viewModel, credential) }

        })

        // Throws IllegalStateException if onCreateView did not set the binding.
        checkNotNull(this.binding)
        // The integer picks the action inside SignInClickListener. Indices 0 to 5 are used here,
        // one per clickable view.
        this.binding!!.iconImage.setOnClickListener(SignInClickListener(this, 0))
        this.binding!!.fourthView.text = localization.translate(LocalizationKey.app_subtitle)
        this.binding!!.thirdLabel.text = localization.translate(LocalizationKey.sign_in_title)
        this.binding!!.primaryButton.text = localization.translate(LocalizationKey.sign_in_email)
        this.binding!!.tertiaryButton.text = localization.translate(LocalizationKey.sign_in_google)
        this.binding!!.firstLabel.text = localization.translate(LocalizationKey.sign_in_no_account)
        val resetPassword = localization.translate(LocalizationKey.sign_in_forgot_password)
        this.binding!!.titleText.text = resetPassword

        // The OR adds bit 8 and keeps the flags already set. The same is done for the guest label.
        this.binding!!.firstLabel.paintFlags = this.binding!!.firstLabel.paintFlags or 8
        this.binding!!.secondLabel.text = localization.translate(LocalizationKey.auth_sign_guest)
        this.binding!!.secondLabel.paintFlags = this.binding!!.secondLabel.paintFlags or 8
        this.binding!!.secondLabel.setOnClickListener(SignInClickListener(this, 1))
        this.binding!!.primaryButton.setOnClickListener(SignInClickListener(this, 2))
        this.binding!!.tertiaryButton.setOnClickListener(SignInClickListener(this, 3))
        this.binding!!.firstLabel.setOnClickListener(SignInClickListener(this, 4))
        this.binding!!.titleText.setOnClickListener(SignInClickListener(this, 5))

        // launchWhenStarted suspends collection below STARTED, and the coroutine is cancelled with
        // the view lifecycle. Index 0 binds UI state, and index 1 below binds events.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { getSignInViewModel().getUiState().collect(SignInStateBinder(this@SignInFragment, 0)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { getSignInViewModel().getEventFlow().collect(SignInStateBinder(this@SignInFragment, 1)) }
    }

    /**
     * Throws IllegalStateException if an existing wrapper belongs to a different activity.
     * Otherwise it repeats the setup, which does nothing after the first call.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.componentManager
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        inject()
    }

    companion object {
        /**
         * Exposed as a compile-time constant with the value 0.
         */
        const val requestCode = 0
    }
}

// The shared panel binding types these fields as View; on this layout they are TextViews.
private var View.text: CharSequence
    get() = (this as TextView).text
    set(value) { (this as TextView).text = value }

/**
 * Like text above, this throws ClassCastException if the view is not a TextView.
 */
private var View.paintFlags: Int
    get() = (this as TextView).paintFlags
    set(value) { (this as TextView).paintFlags = value }
