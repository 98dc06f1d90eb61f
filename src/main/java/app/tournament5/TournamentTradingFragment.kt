/*
 * Hosts the tournament trading screen around TournamentTradingViewModel. onCreateView inflates the
 * binding, and onViewCreated sets localized texts, click listeners and the back-press callback,
 * then launches seven coroutines for reward ads, quests, alerts, banners, dialogs and progress.
 * onResume refetches candlesticks. The binding exists only between onCreateView and onDestroyView,
 * which detaches the native ad view, clears the binding and drops the pending "lobby_trading" ad
 * request.
 */
package app.tournament5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import achievements.BaseFragment
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.analytics.NotificationPermissionHelper
import app.battle.ContextualListener
import app.net2.ClientUtils
import app.referral2.CipherConfig
import app.rewardads.RewardedAdManager
import app.ads4.NativeAdsController
import app.ui.binding.DealPanelBinding
import com.lannovia.app.databinding.TournamentTradingFragmentBinding as TournamentTradingPanelBinding
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.launch
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import com.trading.battle.presentation.view.ChartView2
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingCloseDealPanelView
import javax.inject.Inject
import timber.log.Timber
import views.updateText as applyText

internal class TournamentTradingFragment : BaseFragment(11) {

	/**
	 * The injected services are lateinit, so reading any of them before injection throws
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var localization: Localization

	@Inject
	lateinit var rewardAdController: RewardedAdManager

	@Inject
	lateinit var nativeAdsController: NativeAdsController

	@Inject
	lateinit var eventsProvider: EventReporter

	@Inject
	lateinit var router: NotificationPermissionHelper

	val viewModel: TournamentTradingViewModel by viewModels()

	private var bindingValue: TournamentTradingPanelBinding? = null

	/**
	 * Throws IllegalStateException when read outside the view's lifetime, such as after
	 * onDestroyView clears bindingValue.
	 */
	val binding get() = checkNotNull(bindingValue)

	/** The analytics under the name the chart's click listeners read. */
	val analytics: EventReporter get() = eventsProvider

	override fun onCreateView(
		inflater: LayoutInflater,
		group: ViewGroup?,
		bundle: Bundle?
	): View? {
		// The binding is not attached to the container here, because the fragment framework adds
		// the returned root itself.
		bindingValue = TournamentTradingPanelBinding.inflate(
			inflater, group, false
		)
		return binding.root
	}

	override fun onDestroyView() {
		// The binding is still read after super.onDestroyView, so bindingValue may only be nulled
		// below, after the ad view's parent has been emptied.
		super.onDestroyView()
		// Detach the native ad view so it can be reused by another screen
		(binding.bannerLayout.nativeAdView as? NativeAdView?)?.parent?.let {
			(it as? ViewGroup?)?.removeAllViews()
		}
		bindingValue = null
		// Removes the "lobby_trading" entry from the ads controller's pending requests.
		nativeAdsController.pendingRequests
			.remove("lobby_trading")
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, not just the first, so candlesticks are refetched whenever
		// the screen returns to the foreground.
		viewModel.fetchCandlesticks()
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)

		// The callback is registered against viewLifecycleOwner, so it is removed along with the
		// view; with no activity attached, no callback is added.
		activity?.onBackPressedDispatcher?.let {
			it.addCallback(viewLifecycleOwner,
				onBackPressed = TournamentBackHandler(this, 1))
		}

		Timber.run {
			tag("Market")
			d("onViewCreated")
		}

		with(binding) {
			// The panel click and the back press (kind 1 above) share TournamentBackHandler and
			// are told apart only by kind.
			linPanel.clicked = TournamentBackHandler(this@TournamentTradingFragment, 0)

			tvNeedPremium.applyText(localization.translate(LocalizationKey.deals_close_need_premium))
			btnBuyPremium.applyText(localization.translate(LocalizationKey.deals_close_buy_premium))
			btnBuyPremium.setOnClickListener(PremiumClickListener(this@TournamentTradingFragment, 19))

			(chartView as ChartView2).run {
				initialize(localization)
				listener = ContextualListener(
					this@TournamentTradingFragment,
					1)
			}

			// Each panel gets its own TournamentTradingCallbacks instance over the same fragment.
			linOpenDeal.listener = TournamentTradingCallbacks(this@TournamentTradingFragment)
			linPanel.listener = TournamentTradingCallbacks(this@TournamentTradingFragment)
			(linCloseDeal as TournamentTradingCloseDealPanelView).listener =
				TournamentTradingCallbacks(this@TournamentTradingFragment)

			with(DealPanelBinding.bind(binding.linPanel)) {
				// Each of the seven helpers runs in its own launch, so one that suspends
				// indefinitely does not hold up the others. The two reward-ad helpers share the
				// DealPanelBinding bound to linPanel.
				CipherConfig.scopeOf(viewLifecycleOwner).launch(
					block = { RewardAdShower(this@TournamentTradingFragment, this@with).show() })
				CipherConfig.scopeOf(viewLifecycleOwner).launch(
					block = { RewardAdLoader(this@TournamentTradingFragment, this@with).load() })
				CipherConfig.scopeOf(viewLifecycleOwner).launch(
					block = { TournamentQuestCollector(this@TournamentTradingFragment).collect() })
				CipherConfig.scopeOf(viewLifecycleOwner).launch(
					block = { TournamentAlertCollector(this@TournamentTradingFragment).collect() })
				CipherConfig.scopeOf(viewLifecycleOwner).launch(
					block = { TournamentBannerCollector(this@TournamentTradingFragment).collect() })
				CipherConfig.scopeOf(viewLifecycleOwner).launch(
					block = { TournamentDialogCollector(this@TournamentTradingFragment).collect() })
				CipherConfig.scopeOf(viewLifecycleOwner).launch(
					block = { TournamentProgressCollector(this@TournamentTradingFragment).collect() })
			}
		}
	}

	// The Java callers read the companion as the ClientUtils it is (TournamentTradingFragment.Companion).
	companion object : ClientUtils()

}

/**
 * The trading screen's "buy premium" button (the fragment's click listener kind 19): opens the shop,
 * where premium is bought.
 */
internal class PremiumClickListener(
	private val fragment: TournamentTradingFragment,
	private val kind: Int
) : View.OnClickListener {
	/**
	 * The kind field is ignored, so every click opens the shop destination through the view
	 * model's navigation.
	 */
	override fun onClick(view: View?) {
		fragment.viewModel.navigation.navigateTo(app.navigation.Destinations.shop())
	}
}
