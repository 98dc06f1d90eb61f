/*
 * Shows the localized policy page as an ordinary fragment and manages its own Hilt component by
 * hand. generatedComponent lazily builds a FragmentComponentManager, and getContext and the layout
 * inflater hand out contexts wrapped with this fragment. The ViewModel factory comes from Hilt's
 * fragment factories. On attach the fragment injects localization once from the component, which
 * must happen before onViewCreated reads it. The close button removes the fragment through a
 * transaction.
 */
package app.policy

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.Localization
import app.analytics.LocalizationKey
import androidx.fragment.app.Fragment as BaseFragment
import app.base.Injector as PolicyFragmentInjector
import app.di.UseCaseComponent
import com.lannovia.app.databinding.CommonConfidentialityFragmentBinding
import com.trading.battle.presentation.common.confidentiality.ConfidentialityViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper
import dagger.hilt.internal.GeneratedComponentManager

class PolicyFragment : BaseFragment(), GeneratedComponentManager<Any> {

    var componentContext: Context? = null
    var disableGetContextFix = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has already published.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Guards injection so that the two onAttach overloads, and any repeated attaches, set
     * localization only once.
     */
    var injected = false

    val viewModel by viewModels<ConfidentialityViewModel>()
    var binding: CommonConfidentialityFragmentBinding? = null

    lateinit var localization: Localization

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    // Stays null before attach unless the context fix is disabled
    override fun getContext(): Context? {
        // Before attach the base context is null and this returns null. After attach it returns
        // the wrapper, building it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = createContextWrapper(super.getContext(), this)
            // Read only once, together with the wrapper, from the host context current at that
            // moment.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        // The base onAttach(Context) calls the onAttach(Activity) overload below when the host has
        // an activity. On a first attach that overload runs the check, builds the context and
        // injects, so the next steps here do nothing.
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The casts throw ClassCastException if the generated component does not implement
            // both interfaces.
            localization = ((generatedComponent() as PolicyFragmentInjector) as UseCaseComponent)
                .singletonComponent.localizationProvider.get() as Localization
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CommonConfidentialityFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a context wrapped by createContextWrapper with this fragment, not
        // the host's plain inflater context.
        return inflater.cloneInContext(createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkNotNull(binding).apply {
            tvTitle.text = localization.translate(
                LocalizationKey.confidentiality_title
            )

            pbLoading.visibility = View.GONE

            btnClose.setOnClickListener {
                // Removing itself through parentFragmentManager is the close action. commit
                // schedules the removal rather than running it at once.
                parentFragmentManager.beginTransaction()
                    .remove(this@PolicyFragment)
                    .commit()
            }

            webView.settings.apply {
                loadsImagesAutomatically = true
                allowContentAccess = true
                javaScriptEnabled = true
            }

            webView.loadUrl(app.net.ServerSettings.httpUrl("https://app.example/policy.html"))
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // componentContext is still null on the first attach, so the check passes. A later attach
        // must resolve to the same activity, or checkState throws IllegalStateException with this
        // message.
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            localization = ((generatedComponent() as PolicyFragmentInjector) as UseCaseComponent)
                .singletonComponent.localizationProvider.get() as Localization
        }
    }
}
