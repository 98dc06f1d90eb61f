/*
 * Wires Hilt dependency injection into the app's screen fragments. On attach, the code first
 * builds a context wrapper backed by the fragment's component, then injects fields. Both onAttach
 * overloads can reach this path, and the injected flag turns the second injection into a no-op.
 * generatedComponent creates the FragmentComponentManager lazily, and inject casts its component
 * to UseCaseComponent to pull values from the app and activity components. It picks which fields
 * to set by classId or, for numbers it does not list, by the fragment's runtime class.
 */
package achievements

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.achievements2.TraderInfoFragment
import app.ads.interstitial.InterstitialLoader
import app.ads4.NativeAdsController
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.UrlOpener
import app.battle.BattleFragment
import app.country.TraderFragment
import app.deals2.DealsClosedFragment
import app.deals2.LobbyDealsFragment
import app.deals2.TournamentDealsOpenedFragment
import app.di.UseCaseComponent
import app.lobby.info.LobbyInfoFragment
import app.rewardads.RewardedAdManager
import app.shop.ShopFragment
import app.signup.SignUpFragment
import app.storage.SessionStore
import app.tournament.FragmentSupplier
import app.tournament.TournamentFragment
import app.tournament.poll.BillingGateway
import app.tournament5.TournamentTradingFragment
import app.traders.TopTradersFragment
import app.wallet.WalletFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import deals.TraderDealsFragment
import tournament.TournamentInfoFragment

/**
 * The merged Hilt base of the app's screen fragments (what each screen's generated Hilt base did, in one
 * class): the fragment component, its context wrapper, the view-model factory and the member injection.
 * classId is the number each screen passes to tell itself apart from the others on this base (0 when it
 * passes none): 1 sign-up, 2 battle, 4 shop, 5 top traders, 6 tournament, 7 closed deals, 8 opened deals,
 * 10 tournament info, 11 tournament trading, 12 trader, 13 trader deals, 15 wallet; the screens passing 0
 * (lobby deals, trader info, achievements, general auth, referral) are told apart by their class.
 */
abstract class BaseFragment(@JvmField val classId: Int) : Fragment(), GeneratedComponentManager<Any> {
    /**
     * The no-argument constructor gives classId 0, so inject chooses the fields by runtime class.
     */
    constructor() : this(0)

    /**
     * Built once in initContext and kept afterwards. getContext returns this wrapper instead of
     * the host context.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Stays false until the first initContext reads it from FragmentGetContextFix.
     */
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Generation is guarded by this private lock object rather than by the fragment itself.
     */
    private val componentManagerLock = Any()
    /**
     * Set before any field is assigned, so a second call from the other onAttach overload returns
     * at once.
     */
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
        // With no base context and the fix flag unset, this returns null like a plain Fragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        // Otherwise the wrapper is built on first use and returned.
        initContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initContext() {
        // Only the first call builds the wrapper, and later calls keep it. onAttach(Activity)
        // checks that it still belongs to the current activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        if (injected) return
        injected = true
        val useCaseComponent = generatedComponent() as UseCaseComponent
        val appComponent = useCaseComponent.appComponent
        val activityComponent = useCaseComponent.activityComponent
        // Each cast must match the real fragment class, so a screen passing the wrong classId
        // fails here with ClassCastException.
        when (classId) {
            1 -> (this as SignUpFragment).localization = appComponent.localizationProvider.get() as Localization
            2 -> {
                val fragment = this as BattleFragment
                fragment.localization = appComponent.localizationProvider.get() as Localization
                fragment.nativeAdsController = activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
            }
            4 -> {
                val fragment = this as ShopFragment
                fragment.billingService = appComponent.coroutineScopeProvider.get() as BillingGateway
                fragment.helper = appComponent.analyticsRepositoryProvider.get() as EventReporter
                fragment.localization = appComponent.localizationProvider.get() as Localization
            }
            5 -> {
                val fragment = this as TopTradersFragment
                fragment.localization = appComponent.localizationProvider.get() as Localization
                fragment.nativeAdsController = activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
                fragment.eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
                // The activity binding 5 of SwitchingProvider is the url opener.
                fragment.actionResolver = activityComponent.viewModelProvider5.get() as UrlOpener
            }
            6 -> {
                val fragment = this as TournamentFragment
                fragment.localization = appComponent.localizationProvider.get() as Localization
                fragment.interstitialAdLoader = activityComponent.interstitialLoaderProvider.get() as InterstitialLoader
                fragment.nativeAdsController = activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
            }
            7 -> (this as DealsClosedFragment).localization = appComponent.localizationProvider.get() as Localization
            8 -> (this as TournamentDealsOpenedFragment).localization = appComponent.localizationProvider.get() as Localization
            10 -> (this as TournamentInfoFragment).localization = appComponent.localizationProvider.get() as Localization
            11 -> {
                val fragment = this as TournamentTradingFragment
                fragment.localization = appComponent.localizationProvider.get() as Localization
                // The activity binding 2 of SwitchingProvider (viewModelProvider3) is the rewarded-ad manager.
                fragment.rewardAdController = activityComponent.viewModelProvider3.get() as RewardedAdManager
                fragment.nativeAdsController = activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
                fragment.eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
                fragment.router = useCaseComponent.createUseCase()
            }
            12 -> {
                val fragment = this as TraderFragment
                // Built from the fragment itself rather than taken from a component.
                fragment.navigator = FragmentSupplier(fragment)
                fragment.eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
            }
            13 -> (this as TraderDealsFragment).localization = appComponent.localizationProvider.get() as Localization
            15 -> {
                val fragment = this as WalletFragment
                fragment.actionResolver = activityComponent.viewModelProvider5.get() as UrlOpener
                fragment.localization = appComponent.localizationProvider.get() as Localization
                fragment.nativeAdsController = activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
            }
            else -> when (this) {
                is LobbyDealsFragment -> {
                    sessionStore = appComponent.preferencesStoreProvider.get() as SessionStore
                    localization = appComponent.localizationProvider.get() as Localization
                    eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
                    nativeAdsController = activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
                }
                is TraderInfoFragment -> localization = appComponent.localizationProvider.get() as Localization
                is app.auth.ui.GeneralAuthFragment -> localization = appComponent.localizationProvider.get() as Localization
                is app.referral.ReferralFragment -> localization = appComponent.localizationProvider.get() as Localization
                is LobbyInfoFragment -> {
                    localization = appComponent.localizationProvider.get() as Localization
                    eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
                    interstitialAdLoader = activityComponent.interstitialLoaderProvider.get() as InterstitialLoader
                    // The activity binding 2 of SwitchingProvider (viewModelProvider3) is the rewarded-ad manager.
                    rewardAdController = activityComponent.viewModelProvider3.get() as RewardedAdManager
                }
                is AchievementsFragment -> {
                    localization = appComponent.localizationProvider.get() as Localization
                    eventsProvider = appComponent.analyticsRepositoryProvider.get() as EventReporter
                    nativeAdsController = activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
                    actionResolver = activityComponent.viewModelProvider5.get() as UrlOpener
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context wrapper is set up before injection, and both run only after the base class
        // has attached.
        initContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned around a wrapper of its own context, so views inflated by this
        // fragment get a context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // If a wrapper exists from an earlier attach, its activity must be this one. A fragment
        // reattached to a different activity fails here with IllegalStateException.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        inject()
    }
}
