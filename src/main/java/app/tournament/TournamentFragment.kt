/*
 * Shows the tournament screen by inflating and binding its layout, filling labels from
 * localization, and wiring the tab row and buttons. It also requests a native ad and starts three
 * jobs while the view is started. onCreate builds the tab adapter before any view exists.
 * onCreateView fills _binding, which onViewCreated and the jobs read through binding, and
 * onDestroyView clears it, so binding is only usable between those two calls. The view model
 * belongs to the fragment itself, and bind routes nested navigation into it by choosing a tab and
 * storing the destination.
 */
package app.tournament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannovia.app.R
import com.trading.battle.presentation.home.tournament.TournamentViewModel

import achievements.BaseFragment
import app.ads.interstitial.InterstitialLoader
import app.ads4.NativeAdsController
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.navigation.NavigationDestination
import app.navigation.NavigationResultListener
import app.navigation.TournamentDestination
import app.base.TabInfo as NavTab
import app.base.LobbyNavigationAdapter as NavTabsAdapter
import app.base.ScopedFragment
import app.notification.AppUtils
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PlayerControl
import app.ui.views.ViewLookup
import app.ui.views.setStyledText
import javax.inject.Inject

/**
 * Receives nested navigation results through bind, which updates the view model's tab and
 * destination.
 */
class TournamentFragment : BaseFragment(6), NavigationResultListener {

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var interstitialAdLoader: InterstitialLoader

    /**
     * The entries this screen adds to its pendingRequests are removed again in onDestroyView.
     */
    @Inject
    lateinit var nativeAdsController: NativeAdsController

    /**
     * Non-null only from onCreateView until onDestroyView, so the fragment holds no views outside
     * the view's lifetime.
     */
    private var _binding: PlayerControl? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    val binding: PlayerControl get() = checkNotNull(_binding)
    /**
     * FragmentSupplier returns this fragment, so the view model lives as long as this fragment
     * rather than its host activity.
     */
    val viewModel by viewModels<TournamentViewModel>(
        ownerProducer = FragmentSupplier(this)
    )

    /**
     * Extra ad request key that onDestroyView removes from the controller's pending requests next
     * to the fixed "tournament" key; null means there is nothing extra to remove.
     */
    var adTag: String? = null
    /**
     * Created in onCreate and cleared in onDestroy; the RecyclerView's own reference to it is
     * cleared separately in onDestroyView.
     */
    var navAdapter: NavTabsAdapter? = null
    /**
     * Reassigned on every onViewCreated, so a recreated view gets a fresh manager.
     */
    lateinit var linearLayoutManager: LinearLayoutManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once per fragment instance, so it outlives view recreations and is reattached to
        // each new RecyclerView in onViewCreated.
        navAdapter = NavTabsAdapter(
            localization,
            navItems,
            ScopedFragment(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.tournament_fragment, container, false)
        // binds the layout's views; the id of the first missing one is reported
        var missingId = R.id.adsBlock
        // do-while(false) runs once and gives break a target. Any lookup that returns null jumps
        // past the binding to the throw below, and missingId then names that lookup's id. For
        // example, if btnBuyPremium is absent, missingId has just been set to R.id.btnBuyPremium
        // when the break happens.
        bind@ do {
            // The casts are to nullable types, so a missing view yields null and a break; a view
            // of the wrong type would still throw ClassCastException.
            val adsBlock = ViewLookup.findChildView(view, R.id.adsBlock) as FrameLayout? ?: break@bind
            missingId = R.id.bannerLayout
            val bannerView = ViewLookup.findChildView(view, R.id.bannerLayout) ?: break@bind
            // The banner is a nested layout, so its subviews are bound through the generated
            // NativeAdBannerBinding rather than looked up one by one here.
            val bannerLayout = com.lannovia.app.databinding.NativeAdBannerBinding.bind(bannerView)
            missingId = R.id.btnBuyPremium
            val btnBuyPremium = ViewLookup.findChildView(view, R.id.btnBuyPremium) as Button? ?: break@bind
            missingId = R.id.btnEnterMonthTournament
            val btnEnterMonthTournament =
                ViewLookup.findChildView(view, R.id.btnEnterMonthTournament) as Button? ?: break@bind
            missingId = R.id.btnEnterWeekTournament
            val btnEnterWeekTournament =
                ViewLookup.findChildView(view, R.id.btnEnterWeekTournament) as Button? ?: break@bind
            missingId = R.id.btnMonthTournament
            val btnMonthTournament =
                ViewLookup.findChildView(view, R.id.btnMonthTournament) as TextView? ?: break@bind
            missingId = R.id.btnWeekTournament
            val btnWeekTournament =
                ViewLookup.findChildView(view, R.id.btnWeekTournament) as TextView? ?: break@bind
            missingId = R.id.containerActiveTournament
            val containerActiveTournament =
                ViewLookup.findChildView(view, R.id.containerActiveTournament) as LinearLayout? ?: break@bind
            missingId = R.id.containerPreview
            val containerPreview =
                ViewLookup.findChildView(view, R.id.containerPreview) as NestedScrollView? ?: break@bind
            // The inflated root must be a LinearLayout; this cast has no null fallback and throws
            // if it is not.
            val root = view as LinearLayout
            missingId = R.id.ivIcon
            val ivIcon = ViewLookup.findChildView(view, R.id.ivIcon) as ImageView? ?: break@bind
            missingId = R.id.llButtons
            // llButtons and nav_host_fragment are only checked for presence; neither view is kept
            // in the binding.
            ViewLookup.findChildView(view, R.id.llButtons) as LinearLayout? ?: break@bind
            missingId = R.id.nav_host_fragment
            // The navigation host must exist even though the fragment never reads it directly.
            ViewLookup.findChildView(view, R.id.nav_host_fragment) as FragmentContainerView? ?: break@bind
            missingId = R.id.pbLoadingEnterTournament
            val pbLoadingEnterTournament =
                ViewLookup.findChildView(view, R.id.pbLoadingEnterTournament) as ProgressBar? ?: break@bind
            missingId = R.id.progressBar
            val progressBar = ViewLookup.findChildView(view, R.id.progressBar) as ProgressBar? ?: break@bind
            missingId = R.id.rvNavigation
            val rvNavigation = ViewLookup.findChildView(view, R.id.rvNavigation) as RecyclerView? ?: break@bind
            missingId = R.id.switchTournament
            val switchTournament =
                ViewLookup.findChildView(view, R.id.switchTournament) as LinearLayout? ?: break@bind
            missingId = R.id.tvLiveMoney
            val tvLiveMoney = ViewLookup.findChildView(view, R.id.tvLiveMoney) as TextView? ?: break@bind
            missingId = R.id.tvLiveMoneyTitle
            val tvLiveMoneyTitle =
                ViewLookup.findChildView(view, R.id.tvLiveMoneyTitle) as TextView? ?: break@bind
            missingId = R.id.tvMoney
            val tvMoney = ViewLookup.findChildView(view, R.id.tvMoney) as TextView? ?: break@bind
            missingId = R.id.tvMoneyTitle
            val tvMoneyTitle = ViewLookup.findChildView(view, R.id.tvMoneyTitle) as TextView? ?: break@bind
            missingId = R.id.tvReward
            val tvReward = ViewLookup.findChildView(view, R.id.tvReward) as TextView? ?: break@bind
            missingId = R.id.tvSubTitle
            val tvSubTitle = ViewLookup.findChildView(view, R.id.tvSubTitle) as TextView? ?: break@bind
            missingId = R.id.tvTitle
            val tvTitle = ViewLookup.findChildView(view, R.id.tvTitle) as TextView? ?: break@bind
            missingId = R.id.tvWinResult
            val tvWinResult = ViewLookup.findChildView(view, R.id.tvWinResult) as TextView? ?: break@bind
            _binding = PlayerControl(
                root, adsBlock, bannerLayout, btnBuyPremium,
                btnEnterMonthTournament, btnEnterWeekTournament, btnMonthTournament, btnWeekTournament,
                containerActiveTournament, containerPreview, ivIcon, pbLoadingEnterTournament, progressBar,
                rvNavigation, switchTournament, tvLiveMoney, tvLiveMoneyTitle, tvMoney, tvMoneyTitle,
                tvReward, tvSubTitle, tvTitle, tvWinResult
            )
            // Returns from inside the loop, so the throw below is reached only through a break.
            return binding.root
        } while (false)
        // getResourceName turns the numeric id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A callback still waiting in the interstitial loader is dropped at fragment end, together
        // with the adapter, rather than at view end.
        interstitialAdLoader.pendingCallback = null
        navAdapter = null
    }

    /**
     * Runs before onDestroy. It empties the native ad view's parent container, detaches the
     * adapter, drops the binding and removes this view's pending ad requests.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (binding.bannerLayout.nativeAdView.parent as? ViewGroup)?.removeAllViews()
        // Detaching lets the RecyclerView, which is being released, stop being referenced through
        // the longer-lived navAdapter.
        binding.rvNavigation.adapter = null
        // From here on, binding throws until the next onCreateView.
        _binding = null
        // Removes the request that onViewCreated registers under "tournament", plus any request
        // under adTag.
        nativeAdsController.pendingRequests.remove("tournament")
        adTag?.let { nativeAdsController.pendingRequests.remove(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //navigation
        linearLayoutManager = LinearLayoutManager(
            /* context = */ requireContext(),
            /* orientation = */ LinearLayoutManager.HORIZONTAL,
            /* reverseLayout = */ false
        )
        // The manager and the adapter from onCreate are attached anew for each view.
        binding.rvNavigation.apply {
            layoutManager = this@TournamentFragment.linearLayoutManager
            adapter = navAdapter
        }

        //localization
        binding.tvMoneyTitle.text = localization.translate(LocalizationKey.free) + ":"
        binding.tvLiveMoneyTitle.text = localization.translate(LocalizationKey.all) + ":"
        binding.btnMonthTournament.text = localization.translate(LocalizationKey.tournament_monthly_title)
        binding.btnWeekTournament.text = localization.translate(LocalizationKey.tournament_weekly_title)
        binding.tvWinResult.setStyledText(localization.translate(LocalizationKey.tournament_enter_win))
        binding.btnEnterWeekTournament.setStyledText(localization.translate(LocalizationKey.tournament_enter_free))
        binding.btnBuyPremium.setStyledText(localization.translate(LocalizationKey.tournament_buy_premium))
        binding.btnEnterMonthTournament.setStyledText(localization.translate(LocalizationKey.tournament_enter))

        //listeners
        binding.btnMonthTournament.setOnClickListener(TournamentClickListener(this, 0))
        // All five buttons share one listener class, told apart only by the index 0 to 4 given in
        // the order above; the index selects the action.
        binding.btnWeekTournament.setOnClickListener(TournamentClickListener(this, 1))
        binding.btnEnterMonthTournament.setOnClickListener(TournamentClickListener(this, 2))
        binding.btnEnterWeekTournament.setOnClickListener(TournamentClickListener(this, 3))
        binding.btnBuyPremium.setOnClickListener(TournamentClickListener(this, 4))

        //jobs
        nativeAdsController.requestAd("tournament", NativeAdBlockBinder(binding, 2), NativeAdBlockBinder(binding, 3))
        // launchWhenStarted runs each job only while the view is at least STARTED and suspends it
        // when stopped, and the view's lifecycle scope cancels all three jobs when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { TournamentEndJob(this@TournamentFragment).run() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { TournamentRoundJob(this@TournamentFragment).run() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { TournamentStartJob(this@TournamentFragment).run() }
    }

    override fun bind(nestedNavigation: NavigationDestination) {
        viewModel.apply {
            // The destination type picks the tab: a TournamentDestination selects 4, anything else
            // selects 1.
            val selectedTab = if (nestedNavigation is TournamentDestination) 4 else 1
            this.selectedTab = selectedTab
            // The lambda returns the new destination regardless of the current one, so the stored
            // value is replaced outright.
            AppUtils.update(this.nestedNavigation) { nestedNavigation }
        }
    }

    /**
     * The tab ids are 1, 2, 3 and 5; id 4, which bind selects for a TournamentDestination, has no
     * entry in this row.
     */
    val navItems = listOf(
        NavTab(1, LocalizationKey.tournament_nav_info),
        NavTab(2, LocalizationKey.tournament_nav_trading),
        NavTab(3, LocalizationKey.tournament_nav_deals),
        NavTab(5, LocalizationKey.tournament_nav_top),
    )
}

/**
 * The tournament's tab row is the lobby's: a click on a tab (host id 1, the tournament screen)
 * goes through the interstitial and then selects the tab's id in the view model.
 */
private fun NavTabsAdapter(localization: Localization, tabs: List<NavTab>, host: ScopedFragment): NavTabsAdapter {
    // The cast assumes the host is a TournamentFragment, which holds for the call in onCreate.
    // Each click reads the tab id by position, so positions must follow the order of tabs.
    val fragment = host.fragment as TournamentFragment
    return NavTabsAdapter(localization, tabs) { position ->
        fragment.interstitialAdLoader.show { fragment.viewModel.selectTab(tabs[position].id) }
    }
}
