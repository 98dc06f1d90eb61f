/*
 * Builds the wallet screen and keeps it in step with WalletViewModel. onCreate makes the
 * operations adapter once per fragment. onCreateView looks up each required child view and wraps
 * them in a WalletBinding. onViewCreated loads a native ad, fills in the localized labels, wires
 * up the operations list and collects the view model's state and effects. The binding is shared by
 * all these steps and exists only between onCreateView and onDestroyView. onDestroyView detaches
 * the ad, clears the binding and drops the "wallet" ad request.
 */
package app.wallet

import achievements.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import ads.protocol.DurationUtils
import androidx.viewbinding.ViewBindings as ViewBindingUtils
import app.ads4.NativeAdBinder
import app.ads4.NativeAdsController
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.analytics.UrlOpener
import app.chart2.DividerItemDecoration
import ads.protocol.CommonUtils
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannovia.app.databinding.UserWalletFragmentBinding as WalletBinding
import com.lannovia.app.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.trading.battle.presentation.user.wallet.WalletViewModel

class WalletFragment : BaseFragment(15) {
    val viewModel: WalletViewModel by viewModels()

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: WalletBinding? = null
    lateinit var actionResolver: UrlOpener
    lateinit var localization: Localization
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView has nulled
     * the field.
     */
    private val requireBinding get() = binding ?: throw IllegalStateException("Required value was null.".toString())
    lateinit var nativeAdsController: NativeAdsController
    lateinit var operationsAdapter: OperationsAdapter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Creating the adapter here keeps one adapter across view recreations. Localization must
        // be injected before this call, or reading the lateinit throws
        // UninitializedPropertyAccessException.
        operationsAdapter = OperationsAdapter(localization)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val root = inflater.inflate(R.layout.user_wallet_fragment, group, false)

        // Holds the id of the lookup in progress. When any findChildViewById returns null, its let
        // block is skipped and control falls through to the final throw with viewId still naming
        // that view. For example, if tvCount is missing, the message reports tvCount's resource
        // name.
        var viewId = R.id.adsBlock
        ViewBindingUtils.findChildViewById<FrameLayout>(root, R.id.adsBlock)?.let {
            viewId = R.id.bannerLayout
            ViewBindingUtils.findChildViewById<View>(root, R.id.bannerLayout)?.let { view ->
                val bannerBinding = com.lannovia.app.databinding.NativeAdBannerBinding.bind(view)

                viewId = R.id.btnDemoPartner
                ViewBindingUtils.findChildViewById<TextView>(root, R.id.btnDemoPartner)?.let { text ->
                    viewId = R.id.pbLoading
                    ViewBindingUtils.findChildViewById<ProgressBar>(root, R.id.pbLoading)?.let { progressBar ->
                        viewId = R.id.rvOperations
                        ViewBindingUtils.findChildViewById<RecyclerView>(root, R.id.rvOperations)?.let { recyclerView ->
                            viewId = R.id.toolbar
                            ViewBindingUtils.findChildViewById<Toolbar>(root, R.id.toolbar)?.let { toolbar ->
                                viewId = R.id.tvAmount
                                ViewBindingUtils.findChildViewById<TextView>(root, R.id.tvAmount)?.let { tvAmount ->
                                    viewId = R.id.tvCount
                                    ViewBindingUtils.findChildViewById<TextView>(root, R.id.tvCount)?.let { tvCount ->
                                        viewId = R.id.tvDate
                                        ViewBindingUtils.findChildViewById<TextView>(root, R.id.tvDate)?.let { tvDate ->
                                            viewId = R.id.tvName
                                            ViewBindingUtils.findChildViewById<TextView>(root, R.id.tvName)?.let { tvName ->
                                                WalletBinding(
                                                    root as LinearLayout,
                                                    it,
                                                    bannerBinding,
                                                    text,
                                                    progressBar,
                                                    recyclerView,
                                                    toolbar,
                                                    tvAmount,
                                                    tvCount,
                                                    tvDate,
                                                    tvName,
                                                    3
                                                ).also {
                                                    // The field must be assigned before requireBinding
                                                    // is read on the next line, otherwise that read
                                                    // throws.
                                                    binding = it

                                                    val binding = requireBinding

                                                    // Both branches return the same root, so the variant
                                                    // value does not change the result.
                                                    return when (binding.variant) {
                                                        2 -> binding.root as LinearLayout
                                                        else -> binding.root as LinearLayout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the id into its full resource
        // name for the message.
        root.resources.getResourceName(viewId).let { throw NullPointerException(("Missing required view with ID: ".plus(it))) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is set to null below, because requireBinding throws once the
        // field is cleared.
        val adView = (requireBinding.bannerLayout as com.lannovia.app.databinding.NativeAdBannerBinding).nativeAdView as NativeAdView?
        val parent = adView?.parent
        val group = parent as? ViewGroup
        // Clears every child of the ad view's parent, which detaches the native ad view from the
        // hierarchy. This does nothing when the ad view or its parent is null.
        group?.removeAllViews()
        binding = null
        // Removes the entry under the same "wallet" key that onViewCreated passes to requestAd.
        nativeAdsController.pendingRequests.remove("wallet")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Read once and captured by the ad callbacks below, so they use this local instead of
        // re-reading the field.
        val binding = requireBinding

        // The first callback binds the loaded ad into the banner's NativeAdView and casts its
        // argument to LoadedNativeAd. The second callback shows or hides the ads block from a
        // Boolean flag.
        nativeAdsController.requestAd("wallet", { ads ->
            ((binding.bannerLayout as com.lannovia.app.databinding.NativeAdBannerBinding).nativeAdView as NativeAdView?)?.let {
                NativeAdBinder.bind(
                    it,
                    (ads as app.ads4.LoadedNativeAd).ad
                )
            }
        }) { visible ->
            (binding.adsBlock as FrameLayout?)?.setVisibility(if (visible as Boolean) View.VISIBLE else View.GONE)
        }

        DurationUtils.setTextIfChanged(
            binding.tvName as TextView,
            localization.translate(LocalizationKey.wallet_title)
        )
        (binding.toolbar as Toolbar).setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        (binding.toolbar as Toolbar).setNavigationOnClickListener(WalletClickListener(this, 0))
        (binding.tvDate as TextView).setText(
            localization.translate(LocalizationKey.wallet_date)
        )
        (binding.tvAmount as TextView).setText(
            localization.translate(LocalizationKey.wallet_amount)
        )
        (binding.btnDemoPartner as TextView).setText(localization.translate(LocalizationKey.demo_partner_btn))
        (binding.btnDemoPartner as TextView).setOnClickListener(WalletClickListener(this, 1))

        (binding.rvOperations as RecyclerView).run {
            // RecyclerView requires a layout manager to lay out any rows.
            adapter = operationsAdapter
            // requireContext is safe to call here because the fragment is attached by the time
            // onViewCreated runs.
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext()))
        }

        // Both collectors run in the scope of viewLifecycleOwner, so they belong to this view
        // instance and not to the fragment.
        CommonUtils.scopeOf(viewLifecycleOwner).launchWhenStarted {
            // WalletEffectHandler is built with 0 for the state stream and with 1 for the effects
            // stream below.
            viewModel.mutableState.collect(
                WalletEffectHandler(this@WalletFragment, 0)
            )
        }

        CommonUtils.scopeOf(viewLifecycleOwner).launchWhenStarted {
            viewModel.effects.collect(
                WalletEffectHandler(this@WalletFragment, 1)
            )
        }
    }

    /** The view's binding, for the state renderer (WalletEffectHandler); throws outside the view's life. */
    fun getBinding(): WalletBinding = requireBinding

    companion object {
        const val INITIAL_PAGE = 0
    }
}
