/*
 * Shows a domain's deals in two pager tabs, opened and closed, and opens on the tab that the
 * current destination implies. onCreate reads the domain argument and maps the destination to a
 * tab index. onViewCreated builds the pager adapter, sends tab and button clicks to analytics, and
 * requests a native ad only for the global tournament. It also posts DealsTabRunnable, which names
 * and selects the tabs. onDestroyView releases the ad view, the adapter, the binding and the
 * cached "lobby_deals" ad, so view state exists only between onCreateView and onDestroyView.
 */
package app.deals2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ads4.NativeAdsController
import app.analytics.DealScreenEvent
import app.analytics.EventReporter
import app.analytics.LocalizationKey
import app.analytics.Localization
import app.analytics.ScreenEvent
import achievements.BaseFragment
import app.navigation.DomainDestination
import app.navigation.NamedDestination
import app.navigation.TournamentDestination
import app.navigation.WalletDestination
import app.navigation.currentDestination
import app.storage.SessionStore
import app.ads4.LoadedNativeAd
import app.navigation.NavigationDestination
import androidx.core.os.bundleOf
import com.google.android.gms.ads.nativead.NativeAdView
import com.lannovia.app.databinding.NativeAdBannerBinding
import com.lannovia.app.databinding.LobbyDealsFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.model3.Domain
import app.model3.GlobalTournament
import app.model3.MonthTournament
import app.model3.WeekTournament

class LobbyDealsFragment : BaseFragment() {
    private lateinit var domain: Domain
    /**
     * Index of the tab to open first: 1 (closed deals) for named and tournament destinations, 0
     * for all others; DealsTabRunnable selects it.
     */
    private var navigationMode: Int = 0
    lateinit var sessionStore: SessionStore
    private var binding: LobbyDealsFragmentBinding? = null
    private var pagerAdapter: DealTabsAdapter? = null
    lateinit var localization: Localization
    lateinit var eventsProvider: EventReporter
    lateinit var nativeAdsController: NativeAdsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the "domain" argument that create stores; without it this cast fails.
        domain = requireArguments().getSerializable("domain") as Domain
        val navigation = currentDestination()
        navigationMode = when {
            navigation is DomainDestination -> 0
            navigation is NamedDestination -> 1
            navigation is WalletDestination -> 0
            navigation is TournamentDestination -> 1
            else -> 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = LobbyDealsFragmentBinding.inflate(inflater, container, false)
        this@LobbyDealsFragment.binding = binding
        return binding.root

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (checkNotNull(binding).bannerLayout.adView?.parent as? ViewGroup)?.removeAllViews()
        pagerAdapter = null
        binding = null
        // This key matches the requestAd call in onViewCreated, so the cached ad is dropped
        // together with the view.
        nativeAdsController.loadedAds.remove("lobby_deals")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local copy of the lateinit field, which onCreate set.
        val domain = domain
        val navigation = currentDestination()
        // Held in a field only so that onDestroyView can release it.
        pagerAdapter = DealTabsAdapter(this, domain, navigation)
        checkNotNull(binding).apply {
            tvStartTrading.text = localization.translate(LocalizationKey.start_trading)
            if (domain is GlobalTournament) {
                // In the global tournament, start trading reports position 0 (entrance popup);
                // elsewhere it reports position 1 (trade). The global domain falls to the else
                // arms, so it reports lobbyEntrancePopup.
                btnStartTrading.setOnClickListener { sendStartTradingEvent(0) }
                adsBlock.isVisible = true
                // On success the result is cast to LoadedNativeAd and shown in the banner; a
                // failure does nothing.
                nativeAdsController.requestAd("lobby_deals", {
                    bannerLayout.adView?.setNativeAd((it as LoadedNativeAd).ad)
                }, {})
            } else {
                btnStartTrading.setOnClickListener { sendStartTradingEvent(1) }
            }
            pager.adapter = pagerAdapter

            // The mediator creates one tab per page but gives them no text; DealsTabRunnable adds
            // the titles later.
            TabLayoutMediator(
                tabLayout, pager
            ) { _, _ ->
            }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reports a trade event whichever tab is selected, including when DealsTabRunnable
                // selects tab 1.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    sendStartTradingEvent(1)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
            // Posted so that it runs after the mediator has created the tabs. It holds this
            // binding, not the field, so it reads the views built for this call.
            tabLayout.post(DealsTabRunnable(this@LobbyDealsFragment, this))
        }
    }

    /**
     * Position 0 reports entrance-popup events and any other value reports trade events, chosen by
     * tournament kind. Domains that are neither weekly nor monthly use the lobby events.
     */
    private fun sendStartTradingEvent(tabPosition: Int) {
        if (tabPosition == 0) {
            when (domain) {
                is WeekTournament -> {
                    eventsProvider.report(ScreenEvent.weeklyEntrancePopup)
                }

                is MonthTournament -> {
                    eventsProvider.report(ScreenEvent.monthlyEntrancePopup)
                }

                else -> {
                    eventsProvider.report(DealScreenEvent.lobbyEntrancePopup)
                }
            }
        } else {
            when (domain) {
                is WeekTournament -> {
                    eventsProvider.report(ScreenEvent.weeklyTrade)
                }

                is MonthTournament -> {
                    eventsProvider.report(ScreenEvent.monthlyTrade)
                }

                else -> {
                    eventsProvider.report(DealScreenEvent.lobbyTrade)
                }
            }
        }
    }

    /**
     * Posted once the tabs are attached: names the two tabs (opened, closed deals) and selects the one the
     * destination asks for (mode 1: the closed deals).
     */
    private class DealsTabRunnable(
        private val fragment: LobbyDealsFragment,
        private val binding: LobbyDealsFragmentBinding
    ) : Runnable {
        override fun run() {
            val tabs = binding.tabLayout
            tabs.getTabAt(0)?.text = fragment.localization.translate(LocalizationKey.opened_deals_title)
            tabs.getTabAt(1)?.text = fragment.localization.translate(LocalizationKey.closed_deals_title)
            tabs.getTabAt(fragment.navigationMode)?.select()
        }
    }

    companion object {
        /** The deals screen of a domain, opened for a destination (read back by currentDestination). */
        fun create(domain: Domain, navigation: NavigationDestination?): LobbyDealsFragment =
            LobbyDealsFragment().apply {
                // "domain" is the key onCreate reads. "nested_navigation" is the same key
                // DealsLoader reads from the view model's saved state.
                arguments = bundleOf("domain" to domain, "nested_navigation" to navigation)
            }
    }
}

// The banner's ad view under the name this screen reads it by.
private val NativeAdBannerBinding.adView: NativeAdView? get() = nativeAdView
