/*
 * Shows the lobby messages list with a native ad banner above it, wiring Hilt injection by hand.
 * On attach, the context wrapper and component manager are created lazily and injectOnce fills
 * localization and nativeAdsController, which onCreate needs to build the adapter. onCreateView
 * binds the views by ID, and onViewCreated sets up the list, paging, the two flow collectors and
 * the ad request. onDestroyView detaches the ad view, drops the cached ad and clears the binding.
 */
package app.lobby.messages

import app.ads4.NativeAdsController
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.lannovia.app.databinding.NativeAdBannerBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment as BaseFragment
import bindings.ScreenBinding
import dagger.hilt.internal.Preconditions as Checks
import com.lannovia.app.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel
import app.analytics.Localization
import app.analytics.EndlessScrollListener as PagingTrigger
import app.analytics.LocalizationKey as StringKey
import dagger.hilt.android.flags.FragmentGetContextFix as ContextFix
import android.content.ContextWrapper as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as FragmentComponentHolder
import app.di.UseCaseComponent as FragmentComponentImpl
import app.base.Injector as LobbyMessagesFragmentInjector
import dagger.hilt.internal.GeneratedComponentManager as ComponentOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as SupportUtils
import androidx.viewbinding.ViewBindings as ViewFinder

class LobbyMessagesFragment : BaseFragment(), ComponentOwner<Any>
{
    lateinit var localization: Localization

    val viewModel: LobbyMessagesViewModel by viewModels()

    lateinit var messagesAdapter: DealListAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window requireBinding
     * throws IllegalStateException.
     */
    var binding: ScreenBinding? = null

    lateinit var nativeAdsController: NativeAdsController

    /**
     * Guards the one-time creation of componentManager, and Volatile makes the published manager
     * visible to other threads.
     */
    val lock = Any()

    @Volatile
    var componentManager: FragmentComponentHolder? = null

    var contextWrapper: ComponentContextWrapper? = null

    /**
     * Taken from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    var hasFallbackContext = false

    var injected = false

    fun injectOnce()
    {
        // Both onAttach overloads call this, so the flag keeps a second attach from injecting
        // again.
        if (injected) return
        injected = true
        val component = (generatedComponent() as LobbyMessagesFragmentInjector) as FragmentComponentImpl

        localization = component.singletonComponent.localizationProvider.get() as Localization

        nativeAdsController = component.activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
    }

    fun requireBinding(): ScreenBinding = checkNotNull(binding)

    override fun getContext(): Context?
    {
        // With no base context, the method returns null unless the flag set in
        // ensureContextWrapper allows the wrapper as a fallback.
        if (super.getContext() == null && !hasFallbackContext)
        {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Lets viewModels() obtain its factory from Hilt's DefaultViewModelFactories, layered over the
     * default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = SupportUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun ensureContextWrapper()
    {
        // Built once per fragment instance; later attaches reuse the same wrapper.
        if (contextWrapper == null)
        {
            contextWrapper = FragmentComponentHolder.createContextWrapper(super.getContext(), this) as ComponentContextWrapper
            hasFallbackContext = ContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any =
        (componentManager ?: synchronized(lock) {
            componentManager ?: FragmentComponentHolder(this).also { componentManager = it }
        }).generatedComponent()

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        ensureContextWrapper()
        injectOnce()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity)
    {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Fails if the fragment is reattached to a different activity from the one the existing
        // wrapper belongs to.
        Checks.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.")
        ensureContextWrapper()
        injectOnce()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Reads localization, so it depends on injectOnce having already run in onAttach.
        messagesAdapter = DealListAdapter(localization, MessageClickHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.lobby_messages_fragment, container, false)
        // id последнего искомого view — для сообщения об ошибке
        var id = R.id.adsBlock
        // id is updated before each lookup, so a failure names the first missing view. For
        // example, if pbLoading is absent, id still holds pbLoading when the chain falls through
        // to the throw.
        val adsBlock = ViewFinder.findChildViewById<View>(view, R.id.adsBlock) as FrameLayout?
        if (adsBlock != null)
        {
            id = R.id.bannerLayout
            val bannerView = ViewFinder.findChildViewById<View>(view, R.id.bannerLayout)
            if (bannerView != null)
            {
                val banner = NativeAdBannerBinding.bind(bannerView)
                id = R.id.pbLoading
                val progress = ViewFinder.findChildViewById<View>(view, R.id.pbLoading) as ProgressBar?
                if (progress != null)
                {
                    id = R.id.rvMessages
                    val list = ViewFinder.findChildViewById<View>(view, R.id.rvMessages) as RecyclerView?
                    if (list != null)
                    {
                        id = R.id.tvEmpty
                        val empty = ViewFinder.findChildViewById<View>(view, R.id.tvEmpty) as TextView?
                        if (empty != null)
                        {
                            binding = ScreenBinding(view as LinearLayout, adsBlock, banner, progress, list, empty, 14)
                            return requireBinding().root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView()
    {
        // Removing the ad view from its parent container keeps it from staying attached to the
        // destroyed view hierarchy.
        super.onDestroyView()
        ((requireBinding().bannerBinding as NativeAdBannerBinding).nativeAdView as NativeAdView?)?.let { adView ->
            val adContainer = adView.parent as? ViewGroup
            adContainer?.removeAllViews()
        }

        // Uses the same key as the requestAd call in onViewCreated.
        nativeAdsController.loadedAds.remove("lobby_message")
        // Cleared last because the steps above still read it through requireBinding.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater
    {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val binding = requireBinding()
        val rv = binding.listView as RecyclerView
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = messagesAdapter

        // Asks the view model for more messages whenever the scroll listener fires.
        rv.addOnScrollListener(PagingTrigger(20) { viewModel.loadMessages() })

        (binding.emptyView as TextView).text = localization.translate(StringKey.messages_empty)

        // launchWhenStarted suspends these collectors while the view is below STARTED and cancels
        // them when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(LobbyMessagesFlowCollector(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(LobbyEventCollector(this))

        val adBinding = requireBinding()
        // Mode 0 binds the ad once it has loaded, and mode 1 shows or hides the ads block.
        nativeAdsController.requestAd(
            "lobby_message",
            AdBindingCallback(adBinding, 0),
            AdBindingCallback(adBinding, 1))
    }
}
