/*
 * Shows one tournament's top-traders list for the Domain passed in the "domain" argument. onCreate
 * builds the list adapter from that argument. onCreateView inflates the binding, and onViewCreated
 * wires the localized labels, the RecyclerView, the demo-partner button and, for global
 * tournaments only, a native ad slot. Two view-lifecycle coroutines forward the view model's
 * uiState and eventFlow to TradersEventCollector, with mode 0 or 1. onDestroyView detaches the ad
 * view, drops the binding and removes the "top" entry from the controller's pending requests.
 */
package app.traders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannovia.app.databinding.TopTradersFragmentBinding
import com.trading.battle.presentation.home.top.TopTradersViewModel
import app.ads4.NativeAdBinder
import app.ads4.LoadedNativeAd
import app.traders.TradersFragmentHolder as TraderClickListener
import app.traders.TradersEventCollector as TradersFlowCollector
import app.ads4.NativeAdsController
import app.analytics.LocalizationKey
import app.analytics.Localization
import app.analytics.UrlOpener
import app.analytics.EventReporter
import achievements.BaseFragment
import app.model3.Domain
import app.model3.GlobalTournament
import javax.inject.Inject

internal class TopTradersFragment : BaseFragment(5) {

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var nativeAdsController: NativeAdsController
    @Inject
    lateinit var eventsProvider: EventReporter
    @Inject
    lateinit var actionResolver: UrlOpener
    /**
     * Created in onCreate, so it outlives each view and is reattached to the RecyclerView in
     * onViewCreated.
     */
    lateinit var tradersAdapter: TopTradersAdapter

    private var binding: TopTradersFragmentBinding? = null

    val viewModel: TopTradersViewModel by viewModels()

    /**
     * Throws IllegalStateException outside the span from onCreateView to onDestroyView, while
     * binding is null.
     */
    fun requireBinding() = checkNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment has no arguments, as set by newInstance, and the
        // value must be a Domain or the cast fails.
        tradersAdapter = TopTradersAdapter(
            localization,
            requireArguments().getSerializable("domain") as Domain,
            TraderClickListener(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TopTradersFragmentBinding.inflate(inflater, container, false)

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireBinding().bannerLayout.nativeAdView?.parent as? ViewGroup)?.removeAllViews()
        binding = null
        nativeAdsController.pendingRequests.remove("top")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding()) {
            // The ad is requested under the key "top", the same key onDestroyView removes. The
            // first callback binds the loaded ad into bannerLayout's native view, and the second
            // shows or hides adsBlock.
            if (requireArguments().getSerializable("domain") is GlobalTournament) {
                nativeAdsController.requestAd(
                    "top",
                    { loader: LoadedNativeAd ->
                        bannerLayout.nativeAdView?.let { view ->
                            NativeAdBinder.bind(view, loader.ad)
                        }
                    },
                    { isVisible: Boolean ->
                        adsBlock?.isVisible = isVisible
                    }
                )
            } else {
                adsBlock.isVisible = false
            }

            tvTitle.text = localization.translate(LocalizationKey.top_traders_title)
            tvYourPositionTitle.text = localization.translate(LocalizationKey.top_traders_your_place)

            rvTraders.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = tradersAdapter
            }

            btnDemoPartner.run {
                text = localization.translate(LocalizationKey.demo_partner_btn)
                setOnClickListener(DemoPartnerClick(viewModel))
            }
        }

        // launchWhenStarted pauses collection while the view is below STARTED, and the view
        // lifecycle scope ends it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState
                .collect(TradersFlowCollector(this@TopTradersFragment, 0))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventFlow
                .collect(TradersFlowCollector(this@TopTradersFragment, 1))
        }
    }

    companion object {
        /** The top traders of domain, with the nested destination it was opened for. */
        @JvmStatic
        fun newInstance(domain: app.model3.Domain, nestedNavigation: app.navigation.NavigationDestination?) =
            TopTradersFragment().apply {
                // The Domain stored here is read back with getSerializable in onCreate and
                // onViewCreated.
                arguments = androidx.core.os.bundleOf("domain" to domain, "nested_navigation" to nestedNavigation)
            }

        /** The same screen under the name the tournament screen's navigation calls it by (TournamentEventHandler). */
        fun createNestedNavigationFragment(domain: app.model3.Domain, nestedNavigation: app.navigation.NavigationDestination?) =
            newInstance(domain, nestedNavigation)
    }
}
