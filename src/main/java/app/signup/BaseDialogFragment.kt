package app.signup

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.balance.ui.BalanceDialogFragment
import app.analytics.EventReporter
import app.analytics.Localization
import app.billing2.FactoryHolder
import app.cancel.CancelBadDealDialogFragment
import app.currency.pairs.ChooseCurrencyPairDialog
import app.dailyreward.DailyRewardDialog
import app.di.AppComponent
import app.di.UseCaseComponent
import app.landarel.LandaRelDialog
import app.locale.ValueFetcher
import app.lobby.LobbyMessageDialogFragment
import app.policy.PolicyDialogFragment
import app.result.ResultAdapter
import app.premium.NeedPremiumDialogFragment
import app.reward.RewardDialogFragment
import app.rewardads.RewardedAdManager
import app.tournament2.EnterTournamentConfirmDialog
import app.tpsl.MultiplierDialogFragment
import app.tpsl.TpSlDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dialog.TournamentWinDialog
import dialogs.rating.AppRatingDialogFragment
import welmerix.WelmeRixDialog
import maintenance.MaintenanceDialogFragment
import notification.permission.ui.NotificationPermissionDialog

/**
 * The merged Hilt base of the app's dialog fragments (what each dialog's generated Hilt base did, in one
 * class): the fragment component, its context wrapper, the view-model factory and the member injection.
 * classId is the number each dialog passes to tell itself apart from the others on this base (0 when it
 * passes none): 2 welcome bonus, 6 achievement, 8 daily reward, 10 reward, 11 balance, 14 multiplier, 15 take profit /
 * stop loss, 16 cancel bad deal, 19 currency pair; the dialogs passing 0 are told apart by their class.
 */
abstract class BaseDialogFragment(@JvmField val classId: Int) : DialogFragment(), GeneratedComponentManager<Any> {
    constructor() : this(0)

    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    override fun generatedComponent(): Any {
        // Double-checked lock: the volatile field lets the unlocked read see a fully built manager, so
        // only one manager is ever created.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // With no base context and the fix flag unset, this returns null like a plain DialogFragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initContext() {
        // The wrapper is built once; later attaches keep the first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        // Both onAttach overloads call this; the flag makes injection run only once.
        if (injected) return
        injected = true
        val useCaseComponent = generatedComponent() as UseCaseComponent
        val appComponent = useCaseComponent.appComponent
        val activityComponent = useCaseComponent.activityComponent
        when (classId) {
            2 -> (this as WelmeRixDialog).localization = appComponent.localizationProvider.get() as Localization
            6 -> {
                val dialog = this as app.achievement.AchievementDialog
                dialog.localization = appComponent.localizationProvider.get() as Localization
                dialog.interstitialAdLoader = activityComponent.interstitialLoaderProvider.get() as app.ads.interstitial.InterstitialLoader
            }
            8 -> {
                val dialog = this as DailyRewardDialog
                dialog.localization = appComponent.localizationProvider.get() as Localization
                dialog.appAnalytics = appComponent.analyticsRepositoryProvider.get() as EventReporter
                dialog.navigator = useCaseComponent.createUseCase()
            }
            10 -> {
                val dialog = this as RewardDialogFragment
                dialog.localization = appComponent.localizationProvider.get() as Localization
                // The activity binding 2 of SwitchingProvider (viewModelProvider3) is the rewarded-ad manager.
                dialog.rewardAdController = activityComponent.viewModelProvider3.get() as RewardedAdManager
            }
            11 -> {
                val dialog = this as BalanceDialogFragment
                dialog.localization = appComponent.localizationProvider.get() as Localization
                dialog.router = ResultAdapter.unwrapResult(useCaseComponent.serviceComponent.service)
            }
            14 -> (this as MultiplierDialogFragment).emitTradeEventBus = ValueFetcher(AppComponent.createFeedRepository(appComponent))
            15 -> {
                val dialog = this as TpSlDialogFragment
                dialog.dataSource = ValueFetcher(AppComponent.createFeedRepository(appComponent))
                dialog.localization = appComponent.localizationProvider.get() as Localization
                dialog.eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
            }
            16 -> {
                val dialog = this as CancelBadDealDialogFragment
                dialog.localization = appComponent.localizationProvider.get() as Localization
                dialog.rewardAdController = activityComponent.viewModelProvider3.get() as RewardedAdManager
            }
            18 -> {
                val dialog = this as app.tournament3.TournamentResetDialog
                dialog.localization = appComponent.localizationProvider.get() as Localization
                // The tracker carries the tournament repository, built as app/di's ServiceModule builds it
                // (createProgressTracker); the dialog's yes sends the reset through its tournament events.
                dialog.tracker = dorvaren.ui.MultiRoleHandler(retry2.TournamentRepository(
                    appComponent.deviceProvider.get() as app.state2.FlowHolderF,
                    appComponent.preferencesStoreProvider.get() as app.storage.SessionStore,
                    appComponent.sessionStoreProvider.get() as app.rpc.TournamentClient,
                    appComponent.purchaseProvider.get() as app.rpc.AuthRpcClient))
            }
            19 -> {
                val dialog = this as ChooseCurrencyPairDialog
                dialog.tradeObserveTradeEventBus = FactoryHolder(AppComponent.createFeedRepository(appComponent), 1)
                dialog.localization = appComponent.localizationProvider.get() as Localization
            }
            else -> when (this) {
                is NotificationPermissionDialog -> {
                    localization = appComponent.localizationProvider.get() as Localization
                    notificationPermissionHelper = useCaseComponent.createUseCase()
                }
                is TournamentWinDialog -> localization = appComponent.localizationProvider.get() as Localization
                is app.signin.SignInEmailDialogFragment -> localization = appComponent.localizationProvider.get() as Localization
                is LobbyMessageDialogFragment -> localization = appComponent.localizationProvider.get() as Localization
                is EnterTournamentConfirmDialog -> localization = appComponent.localizationProvider.get() as Localization
                is PolicyDialogFragment -> localization = appComponent.localizationProvider.get() as Localization
                is LandaRelDialog -> localization = appComponent.localizationProvider.get() as Localization
                is NeedPremiumDialogFragment -> localization = appComponent.localizationProvider.get() as Localization
                is MaintenanceDialogFragment -> localization = appComponent.localizationProvider.get() as Localization
                is AppRatingDialogFragment -> localization = appComponent.localizationProvider.get() as Localization
                is SignUpEmailFragment -> {
                    localization = appComponent.localizationProvider.get() as Localization
                    eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
                }
                is app.screen.ResetPasswordDialog -> {
                    localization = appComponent.localizationProvider.get() as Localization
                    eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
                }
                is app.briraTro.ResultBattleDialogFragment -> {
                    localization = appComponent.localizationProvider.get() as Localization
                    eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
                    rewardAdController = activityComponent.viewModelProvider3.get() as RewardedAdManager
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater onto the wrapper lets inflated views see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A re-attach must come from the same activity as the existing wrapper, or this throws.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        inject()
    }
}
