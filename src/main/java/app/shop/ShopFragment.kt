/*
 * Shows the premium shop screen. It fills the titles and a horizontally swiped pager of six
 * feature texts from the localization service, and shows a progress bar while the view model's UI
 * state reports loading. The buy button reads the view model's annual offer and passes it to
 * purchase, which hands it to the injected billing gateway along with the signed-in user's id.
 * View work goes through the nullable binding, which exists only between onCreateView and
 * onDestroyView.
 */
package app.shop

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.tournament.poll.BillingGateway
import app.billing.OfferRequest
import app.billing.Subscription
import achievements.BaseFragment
import com.lannovia.app.R
import com.lannovia.app.databinding.ShopFragmentBinding
import com.google.firebase.auth.FirebaseAuth
import com.trading.battle.presentation.home.shop.ShopViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShopFragment : BaseFragment(4) {

    @Inject
    lateinit var billingService: BillingGateway

    @Inject
    lateinit var helper: EventReporter

    @Inject
    lateinit var localization: Localization

    private var _binding: ShopFragmentBinding? = null

    /**
     * Throws IllegalStateException if read while _binding is null, that is, before onCreateView or
     * after onDestroyView.
     */
    private val binding: ShopFragmentBinding
        get() = checkNotNull(_binding)

    private val viewModel by viewModels<ShopViewModel>()

    private var countDownTimer: CountDownTimer? = null

    private var initialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ShopFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // itself stays alive.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops any running countdown when the screen leaves the foreground, and does nothing if
        // no timer was created.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = localization.translate(LocalizationKey.premium_title)
        binding.tvTitleMonth.text = localization.translate(LocalizationKey.one_month)
        binding.tvTitleYear.text = localization.translate(LocalizationKey.one_year)
        binding.tvPopularYear.text = localization.translate(LocalizationKey.popular)
        binding.tvGetPremium.text = localization.translate(LocalizationKey.prem_buy)
        binding.btnGetPremium.setOnClickListener {
            // A tap purchases only after the fragment is marked initialized and the billing
            // gateway has been injected. If annualPlan is null, for example before the store
            // answers, the tap does nothing.
            if (initialized && this::billingService.isInitialized) {
                viewModel.annualPlan?.let(::purchase)
            }
        }
        val pager = binding.viewPager
        // Turning off clipping and keeping three pages attached on each side lets neighbouring
        // feature cards stay laid out and drawn beside the current page.
        pager.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }

        val pagerAdapter = ShopAdapter(
            arrayListOf(
                localization.translate(LocalizationKey.shop_feature_noads),
                localization.translate(LocalizationKey.shop_feature_tickets),
                localization.translate(LocalizationKey.shop_feature_copy_trade),
                localization.translate(LocalizationKey.shop_feature_copy_balance),
                localization.translate(LocalizationKey.shop_feature_lever),
                localization.translate(LocalizationKey.shop_feature_currency)
            )
        )

        pager.adapter = pagerAdapter

        val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val pageOffsetPx = resources.getDimensionPixelOffset(R.dimen.offset)

        pager.setPageTransformer(BaseResampler(pageOffsetPx, pageMarginPx))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})

        // Collection runs only while the view is at least started, and it belongs to the view's
        // lifecycle, so updates stop once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state ->
                binding.progressBar.isVisible = state.loading
            }
        }

    }

    private fun purchase(product: Subscription) {
        // This runs in the fragment's own scope, not the view's. runCatching swallows any failure,
        // including requireActivity throwing on a detached fragment, so a failed launch leaves the
        // screen unchanged.
        lifecycleScope.launch {
            runCatching {
                val service = billingService
                val activity = requireActivity()
                // The same id fills both fields of the offer request.
                val userId = FirebaseAuth.getInstance().currentUser?.uid ?: ""
                service.launchPurchaseFlow(activity, product, OfferRequest(userId, userId))
            }
        }
    }
}

// The annual plan the button buys: the store's annual offer the view model loaded (ShopState.prices by
// period); none while the store has not answered.
private val ShopViewModel.annualPlan get() = (uiState.value.prices[app.billing.Period.Annual] as app.model2.PremiumPrice?)?.payload
