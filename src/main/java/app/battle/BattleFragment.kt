package app.battle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.ads4.NativeAdsController
import app.ui.binding.BattleBinding
import achievements.BaseFragment
import com.lannovia.app.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.trading.battle.presentation.battle.BattleViewModel
import javax.inject.Inject
import app.ads4.LoadedNativeAd
import com.lannovia.app.databinding.NativeAdBannerBinding
import com.trading.battle.presentation.view.ChartView2
import android.widget.FrameLayout

class BattleFragment : BaseFragment(2) {
    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var nativeAdsController: NativeAdsController

    var binding: BattleBinding? = null
    val viewModel: BattleViewModel by viewModels()

    /**
     * checkNotNull throws IllegalStateException outside the window from onCreateView to
     * onDestroyView, where binding is null.
     */
    private val requireBinding: BattleBinding get() = checkNotNull(binding)

    companion object {
        const val UNSET_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BattleBinding.bind(inflater.inflate(R.layout.battle_fragment, container, false))

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ((requireBinding.bannerLayout.nativeAdView as NativeAdView).parent as? ViewGroup)?.removeAllViews()
        binding = null
        // This key must match the one passed to requestAd below.
        nativeAdsController.pendingRequests.remove("battle")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadBattle()

        with(requireBinding) {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
                setNavigationOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

            tvName.text = localization.translate(LocalizationKey.battle_title)

            tvMoneyTitle.text = localization.translate(LocalizationKey.free)
            tvMoneyRealTimeTitle.text = localization.translate(LocalizationKey.all)

            tvResultTitle.text = localization.translate(LocalizationKey.battle_result)
            tvPriceWillGo.text = localization.translate(LocalizationKey.battle_price_will_go)
            textDealUp.text = localization.translate(LocalizationKey.battle_direction_up)
            textDealDown.text = localization.translate(LocalizationKey.battle_direction_down)
            tvOpenedTitle.text = localization.translate(LocalizationKey.battle_opened)
            tvNotEnoughMoney.text = localization.translate(LocalizationKey.battle_not_enough_money)

            linMoney.setOnClickListener(BattleClickListener(this@BattleFragment, 1))
            relativeDealOnUp.setOnClickListener(BattleClickListener(this@BattleFragment, 2))
            relativeDealOnDown.setOnClickListener(BattleClickListener(this@BattleFragment, 3))

            chartView
                .run {
                    bindingOf(localization)
                    setListener { viewModel.processAction(it) }
                }

            // Tied to viewLifecycleOwner, so the callback goes away with the view and is not added
            // twice when the view is recreated. It closes the chart's pop-ups and leaves the screen.
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, ChartBackPressCallback(this, this@BattleFragment))
        }

        // The screen's events (candles, the pair list) are collected only while the view
        // lifecycle is at least STARTED (BattleUiUpdater kind 1).
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeConfig(this@BattleFragment)
        }

        // Collected on viewLifecycleOwner's lifecycleScope, while
        // writing into requireBinding (BattleUiUpdater kind 0).
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeScreen(this@BattleFragment)
        }

        // On success the native ad fills bannerLayout. On failure the Google banner is shown
        // instead.
        nativeAdsController.requestAd(
            "battle",
            { nativeAd ->
                updateNativeAd(
                    binding = requireBinding.bannerLayout,
                    nativeAd = nativeAd
                )
            },
            { updateWithGoogleBanner() }
        )
    }


    // The names this class reads: the native ad fills the banner. Without one the Google banner
    // would show, which the Mobile Ads stand-in never fills: nothing to do.
    private fun updateNativeAd(binding: NativeAdBannerBinding, nativeAd: Any?) =
        app.ads4.NativeAdBinder.bind(binding.nativeAdView, (nativeAd as LoadedNativeAd).ad)

    private fun updateWithGoogleBanner() = Unit

    /**
     * The chart's click listeners read the screen from the chart's listener (kind 0, the battle
     * screen) and hand its picks to the view model themselves.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun FrameLayout.setListener(onAction: (Any?) -> Unit) {
        (this as ChartView2).listener = ContextualListener(this@BattleFragment, 0)
    }
}

// The names this file reads, standing for the members the binding, the chart and the view model's
// untyped state flow hold.
// The binding types the chart by its base class (FrameLayout): it is the layout's ChartView2.
private fun FrameLayout.bindingOf(localization: Localization) = (this as ChartView2).initialize(localization)
