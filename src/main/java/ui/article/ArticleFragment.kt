/*
 * Shows an article screen whose title and HTML body come from the view model's state flow, with a
 * native ad banner below. The view binding exists only between onCreateView and onDestroyView, so
 * every view access happens inside that window. The ad is requested under the "article" key when
 * the view is created, and the entry under that same key is removed when the view is destroyed.
 */
package ui.article

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.trading.battle.presentation.common.article.ArticleViewModel

import app.ads4.NativeAdBinder
import app.ads4.NativeAdsController

import perf.screen.ScreenTraceFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ArticleFragment: ArticleFragmentBase() {
    private var _binding: com.lannovia.app.databinding.CommonArticleFragmentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView has set the
     * backing field to null.
     */
    private val binding get() = checkNotNull(_binding)
    @Inject
    lateinit var nativeAdsController: NativeAdsController
    private val viewModel: ArticleViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = com.lannovia.app.databinding.CommonArticleFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the ad view by clearing every child of its parent, and does this before the
        // binding is nulled, because the binding is needed to reach that parent.
        val container = binding.bannerLayout.nativeView.parent as? ViewGroup
        container?.removeAllViews()
        _binding = null
        nativeAdsController.pendingRequests.remove("article")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks and the collector below capture this local binding rather than reading the
        // property each time.
        val binding = binding

        binding.btnClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // The loaded ad is bound into the banner view, while the visibility callback shows or
        // fully collapses the whole ad block.
        nativeAdsController
            .requestAd(
                context = "article",
                onLoaded = { ad ->
                    NativeAdBinder.bind(
                        binding.bannerLayout.nativeView,
                        ad.ad
                    )
                },
                onVisibilityChange = { visible ->
                    binding.adsBlock.visibility = if (visible) View.VISIBLE else View.GONE
                }
            )

        // The collector runs only while the view lifecycle is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state
                .collect { state ->
                    state as State

                    binding.tvTitle.text = state.title

                    // From API 24 the compact HTML mode is used; older devices fall back to the
                    // deprecated one-argument call.
                    val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(state.content, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        @Suppress("DEPRECATION")
                        Html.fromHtml(state.content)
                    }

                    binding.tvContent.text = spanned

                }
        }

    }
}

// The names this file reads: the banner's ad view, and the ad request with typed callbacks (the
// controller hands them the loaded ad and whether ads are shown).
private val com.lannovia.app.databinding.NativeAdBannerBinding.nativeView get() = nativeAdView
/**
 * A callback argument of any other runtime type makes its cast throw ClassCastException.
 */
private fun NativeAdsController.requestAd(context: String, onLoaded: (app.ads4.LoadedNativeAd) -> Unit, onVisibilityChange: (Boolean) -> Unit) =
    requestAd(context, { onLoaded(it as app.ads4.LoadedNativeAd) }, { onVisibilityChange(it as Boolean) })
