/*
 * Shows the achievements screen. onCreateView reports the screen event and stores the inflated
 * binding in a nullable field. onViewCreated passes the view model's uiState and eventFlow to
 * AchievementsEventHandler, localizes the toolbar title and demo partner button, and requests a
 * native ad under the key "achievements". The binding can only be read between onCreateView and
 * onDestroyView. onDestroyView detaches the ad view, clears the binding and drops the pending ad
 * request under the same key.
 */
package achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads4.NativeAdBinder
import app.ads4.NativeAdsController
import app.ads4.LoadedNativeAd
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.analytics.ScreenEvent
import app.analytics.UrlOpener
import com.lannovia.app.R
import com.trading.battle.presentation.achievements.AchievementsViewModel
import com.lannovia.app.databinding.AchievementsFragmentBinding as AchievementsBinding

class AchievementsFragment : BaseFragment() {
    lateinit var localization: Localization

    /**
     * These lateinit fields must be set before onCreateView runs, because it reports through
     * eventsProvider first, and reading an unset one throws.
     */
    lateinit var eventsProvider: EventReporter

    lateinit var nativeAdsController: NativeAdsController

    lateinit var actionResolver: UrlOpener

    private var binding: AchievementsBinding? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    private val requireBinding
        get() = checkNotNull(binding)

    @JvmField val viewModel: Lazy<AchievementsViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        eventsProvider.report(ScreenEvent.ACHIEVEMENTS)
        val binding = AchievementsBinding.inflate(inflater, container, false)

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireBinding.bannerLayout.nativeAdView.parent as? ViewGroup)?.removeAllViews()
        // The binding is cleared only after the ad view is detached, because that step reads it
        // through requireBinding.
        binding = null
        nativeAdsController.pendingRequests.remove("achievements")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collector runs on the view's lifecycle and is suspended while the view is below
        // STARTED. The handler's second argument picks state rendering (0) or one-off events (1).
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.value.uiState.collect(AchievementsEventHandler(this@AchievementsFragment, 0))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.value.eventFlow.collect(AchievementsEventHandler(this@AchievementsFragment, 1))
        }

        requireBinding.apply {
            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            toolbar.setNavigationOnClickListener(AchievementsClickListener(this@AchievementsFragment, 0))
            tvName.text = localization.translate(LocalizationKey.achievements)
            btnDemoPartner.text = localization.translate(LocalizationKey.demo_partner_btn)
            btnDemoPartner.setOnClickListener(AchievementsClickListener(this@AchievementsFragment, 1))
        }

        // Captured once, so the ad callbacks use this view's binding instead of rereading the
        // field, which onDestroyView sets to null.
        val currentBinding = requireBinding
        nativeAdsController.requestAd("achievements", {
            NativeAdBinder.bind(currentBinding.bannerLayout.nativeAdView, (it as LoadedNativeAd).ad)
        }, {
            currentBinding.adsBlock.visibility = if (it as Boolean) View.VISIBLE else View.GONE
        })
    }

    /** The view's binding, for the state renderer (AchievementsEventHandler); throws outside the view's life. */
    fun getBinding(): AchievementsBinding = requireBinding

    companion object {
        const val NONE = 0
    }
}
