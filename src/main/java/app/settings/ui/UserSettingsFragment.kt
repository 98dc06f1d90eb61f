/*
 * Builds the user settings screen: notification check boxes with labels, a language row, a GDPR
 * row and a close button. Hilt plumbing wraps the host context and creates the fragment's
 * component lazily; on first attach that component supplies the localization for the labels.
 * onCreateView binds the required views. onViewCreated translates the labels, wires click
 * listeners that carry numbers, requests consent, and collects the view model's state and effects
 * while started. The binding exists only from onCreateView to onDestroyView.
 */
package app.settings.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.di.UseCaseComponent
import com.lannovia.app.databinding.UserSettingsFragmentBinding as ClosedDealBinding
import ads.ConsentManager
import com.lannovia.app.R
import com.trading.battle.presentation.user.settings.UserSettingsViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager as ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import perf.screen.ScreenTraceFragment
import app.settings.ui.UiStateCollector as BaseResampler

class UserSettingsFragment : ScreenTraceFragment(), GeneratedComponentManager<Any> {

    /**
     * Hilt's wrapper around the host context; made once by initializeComponentContext, returned by
     * getContext and checked in onAttach(Activity).
     */
    private var componentContext: ContextWrapper? = null

    /**
     * Read when the wrapper is made; while false, getContext returns null once the host context is
     * gone.
     */
    private var disableGetContextFix = false

    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully built manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    /**
     * Set by whichever onAttach runs first, so the localization lookup happens once even if both
     * overloads run for one attach.
     */
    private var injected = false

    /**
     * Created lazily on first access, through the factory that defaultViewModelProviderFactory
     * returns.
     */
    val viewModel: UserSettingsViewModel by viewModels()

    /** The view model under the name the screen's reducers read it (ViewModelUpdateLambda). */
    val userSettingsViewModel: UserSettingsViewModel get() = viewModel

    /**
     * Non-null only from a successful onCreateView until onDestroyView; onViewCreated checks this.
     */
    @JvmField
    var binding: ClosedDealBinding? = null

    /**
     * Set on first attach from the app component's provider; onViewCreated reads it, so attach
     * must come first.
     */
    lateinit var localization: Localization

    /**
     * Assigned in onViewCreated, not during attach like localization.
     */
    lateinit var consentManager: ConsentManager

    /**
     * Double-checked creation: the outer check skips the lock once the manager exists, and the
     * inner one keeps two threads that both saw null from making two managers.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * While the fragment has no host context this returns null unless the fix is disabled;
     * otherwise it returns the Hilt wrapper, not the raw host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * viewModels() uses this property, so the view model above is built by Hilt's factory wrapping
     * the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Only the first call does anything; later calls from getContext and both onAttach overloads
     * find componentContext set, so the fix flag keeps its first value.
     */
    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = ViewComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            val appComponent = (generatedComponent() as UseCaseComponent).appComponent
            localization = appComponent.localizationProvider.get() as Localization
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // A wrapper kept from an earlier attach must belong to this same activity, or checkState
        // throws IllegalStateException with this message; on the first attach the wrapper is null
        // and the check passes.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            val appComponent = (generatedComponent() as UseCaseComponent).appComponent
            localization = appComponent.localizationProvider.get() as Localization
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the view is returned here, and the fragment manager adds it to
        // container.
        val rootView = inflater.inflate(R.layout.user_settings_fragment, container, false)
        // Looks up every required child; the last id tried is reported when one is missing.
        var missingId = R.id.btnChangeGDPR
        // Each ?: return@run leaves this block with missingId naming the view just sought; if
        // tvLanguage is absent, the lookups before it succeed and the throw below names
        // tvLanguage.
        run {
            val btnChangeGDPR = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.btnChangeGDPR) ?: return@run
            missingId = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.btnClose) ?: return@run
            missingId = R.id.btnSelectLanguage
            val btnSelectLanguage = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.btnSelectLanguage) ?: return@run
            missingId = R.id.cbAutoClose
            val cbAutoClose = ViewBindings.findChildViewById<CheckBox>(rootView, R.id.cbAutoClose) ?: return@run
            missingId = R.id.cbEveryDayBonus
            val cbEveryDayBonus = ViewBindings.findChildViewById<CheckBox>(rootView, R.id.cbEveryDayBonus) ?: return@run
            missingId = R.id.cbOpenTrade
            val cbOpenTrade = ViewBindings.findChildViewById<CheckBox>(rootView, R.id.cbOpenTrade) ?: return@run
            missingId = R.id.cbPrivateMessage
            val cbPrivateMessage = ViewBindings.findChildViewById<CheckBox>(rootView, R.id.cbPrivateMessage) ?: return@run
            missingId = R.id.cbTournaments
            val cbTournaments = ViewBindings.findChildViewById<CheckBox>(rootView, R.id.cbTournaments) ?: return@run
            missingId = R.id.pbLoading
            val pbLoading = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.pbLoading) ?: return@run
            missingId = R.id.tvAutoClose
            val tvAutoClose = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvAutoClose) ?: return@run
            missingId = R.id.tvEveryDayBonus
            val tvEveryDayBonus = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvEveryDayBonus) ?: return@run
            missingId = R.id.tvGDPRLabel
            val tvGDPRLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvGDPRLabel) ?: return@run
            missingId = R.id.tvLanguage
            val tvLanguage = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvLanguage) ?: return@run
            missingId = R.id.tvLanguageLabel
            val tvLanguageLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvLanguageLabel) ?: return@run
            missingId = R.id.tvNotificationsTitle
            val tvNotificationsTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvNotificationsTitle) ?: return@run
            missingId = R.id.tvOpenTrade
            val tvOpenTrade = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvOpenTrade) ?: return@run
            missingId = R.id.tvPrivateMessages
            val tvPrivateMessages = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvPrivateMessages) ?: return@run
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvTitle) ?: return@run
            missingId = R.id.tvTournaments
            val tvTournaments = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvTournaments) ?: return@run
            // A root that is not a LinearLayout throws ClassCastException at this cast.
            binding = ClosedDealBinding(
                rootView as LinearLayout, btnChangeGDPR, btnClose, btnSelectLanguage,
                cbAutoClose, cbEveryDayBonus, cbOpenTrade, cbPrivateMessage, cbTournaments, pbLoading,
                tvAutoClose, tvEveryDayBonus, tvGDPRLabel, tvLanguage, tvLanguageLabel, tvNotificationsTitle,
                tvOpenTrade, tvPrivateMessages, tvTitle, tvTournaments
            )
            // run is inline, so this return leaves onCreateView itself; only a return@run reaches
            // the throw below.
            return rootView
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed views; onCreateView builds
        // a new one.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto a Hilt wrapper of its context, so views it inflates see the
        // fragment's component context.
        return inflater.cloneInContext(ViewComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize ConsentManager
        consentManager = ConsentManager.getInstance(requireActivity().applicationContext)
        // Requested every time the view is created, with an empty callback, so nothing here waits
        // for the answer.
        consentManager.requestConsent(requireActivity()) { }
        val b = checkNotNull(binding) { "Required value was null." }
        b.tvTitle.text = localization.translate(LocalizationKey.settings_title)

        b.tvNotificationsTitle.text = localization.translate(LocalizationKey.settings_notifications_title)
        b.tvEveryDayBonus.text = localization.translate(LocalizationKey.settings_notifications_everyday_bonus)
        b.tvOpenTrade.text = localization.translate(LocalizationKey.settings_notifications_open_trade)
        b.tvPrivateMessages.text = localization.translate(LocalizationKey.settings_notifications_private_messages)
        b.tvAutoClose.text = localization.translate(LocalizationKey.settings_notifications_deal_auto_close)
        b.tvTournaments.text = localization.translate(LocalizationKey.settings_notifications_tournaments)

        b.tvLanguageLabel.text = localization.translate(LocalizationKey.settings_language)

        // A fixed string, unlike the other labels, which go through localization.
        val gdprTitle = "GDPR"
        b.tvGDPRLabel.text = gdprTitle

        // The SettingsCategoryClickListener instances differ only by their number: btnClose 0,
        // language 4, GDPR 5, and the check boxes below 1, 2, 3, 6 and 7.
        b.btnClose.setOnClickListener(SettingsCategoryClickListener(this, INITIAL_INDEX))

        b.btnSelectLanguage.setOnClickListener(SettingsCategoryClickListener(this, 4))

        b.btnChangeGDPR.setOnClickListener(SettingsCategoryClickListener(this, 5))

        // Labels get CheckBoxClickListener with the binding and indices 0 to 4 in label order;
        // this numbering is separate from the check boxes' own listeners, so tvAutoClose is 3
        // while cbAutoClose uses 6.
        b.tvEveryDayBonus.setOnClickListener(CheckBoxClickListener(b, INITIAL_INDEX))
        b.tvOpenTrade.setOnClickListener(CheckBoxClickListener(b, 1))
        b.tvPrivateMessages.setOnClickListener(CheckBoxClickListener(b, 2))
        b.tvAutoClose.setOnClickListener(CheckBoxClickListener(b, 3))
        b.tvTournaments.setOnClickListener(CheckBoxClickListener(b, 4))

        b.cbAutoClose.setOnClickListener(SettingsCategoryClickListener(this, 6))

        b.cbEveryDayBonus.setOnClickListener(SettingsCategoryClickListener(this, 7))

        b.cbOpenTrade.setOnClickListener(SettingsCategoryClickListener(this, 1))
        b.cbPrivateMessage.setOnClickListener(SettingsCategoryClickListener(this, 2))
        b.cbTournaments.setOnClickListener(SettingsCategoryClickListener(this, 3))

        // launchWhenStarted runs the collection only while the lifecycle is at least STARTED and
        // suspends it otherwise; the same collector class takes 0 for state and 1 for effects.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect(BaseResampler(this@UserSettingsFragment, INITIAL_INDEX))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.effect.collect(BaseResampler(this@UserSettingsFragment, 1))
        }
    }

    companion object {
        /**
         * Shared by btnClose, the every-day bonus label and the state collector.
         */
        const val INITIAL_INDEX = 0

    }
}

// The view model's state and effects under the names the screen collects them by.
private val UserSettingsViewModel.state get() = mutableState
/**
 * effects is read as effect; these extensions are file-private, so the same-named state extensions
 * in the other settings files do not clash.
 */
private val UserSettingsViewModel.effect get() = effects
