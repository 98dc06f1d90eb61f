/*
 * Hosts the articles list screen: it inflates the layout, gathers its views into a
 * RecyclerPanelBinding, requests a native ad for the "articles" slot, wires the list adapter and
 * close button, and renders view-model state. Injection is done by hand through a lazily created
 * component manager, and the wrapped context from ensureContext is built before injectIfNeeded
 * runs, both from onAttach. The binding exists only between onCreateView and onDestroyView, and
 * the binding getter throws outside that window. State travels from viewModel.state through
 * StateObserver into showState while the view lifecycle is at least started.
 */
package app.articles

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.lannovia.app.databinding.NativeAdBannerBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads4.NativeAdsController
import app.di.UseCaseComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponent
import app.ui.binding.RecyclerPanelBinding
import perf.screen.ScreenTraceFragment
import callbacks.FragmentCallbacks
import dagger.hilt.internal.Preconditions as Checks
import com.lannovia.app.R
import com.google.android.gms.ads.nativead.NativeAdView
import app.articles.ListAdapter as ArticlesAdapter
import com.trading.battle.presentation.common.articles.ArticlesViewModel
import dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled as isFragmentContextFixDisabled
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories
import ui.article.StateObserver
import androidx.viewbinding.ViewBindings as ViewLookup

class ArticlesFragment : ScreenTraceFragment(0), GeneratedComponent<Any> {

  /**
   * The factory used here comes from the defaultViewModelProviderFactory override below.
   */
  private val viewModel by viewModels<ArticlesViewModel>()

  private lateinit var nativeAdsController: NativeAdsController

  /**
   * Null before onCreateView and after onDestroyView.
   */
  private var _binding: RecyclerPanelBinding? = null

  /**
   * checkNotNull throws IllegalStateException when read while no view exists.
   */
  private val binding get() = checkNotNull(_binding)

  /**
   * Cleared in onDestroyView; showState's safe call then skips the adapter.
   */
  private var articlesAdapter: ArticlesAdapter? = null

  private var componentContext: Context? = null

  /**
   * Set from the context-fix flag; when true, getContext keeps returning the wrapper even after
   * the base context is gone.
   */
  private var injectedByContext = false

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager.
   */
  @Volatile private var componentManager: ComponentManager? = null

  private val lock = Any()

  /**
   * Guards against a second injection, because both onAttach overloads reach injectIfNeeded.
   */
  private var injectionDone = false

  /**
   * Returns null only when the base context is absent and the flag is unset; otherwise it makes
   * sure the wrapper exists and returns it.
   */
  override fun getContext(): Context? =
      if (super.getContext() == null && !injectedByContext) null
      else {
        ensureContext()
        componentContext
      }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
      get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  /**
   * The wrapper is built once; later attaches keep the first one, which onAttach(Activity) checks
   * against the new activity.
   */
  private fun ensureContext() {
    if (componentContext == null) {
      componentContext = ComponentContextWrapper(super.getContext(), this)
      injectedByContext = isFragmentContextFixDisabled(super.getContext())
    }
  }

  /**
   * The flag is set before the lookups, so a failing lookup is not retried on the next attach.
   */
  private fun injectIfNeeded() {
    if (!injectionDone) {
      injectionDone = true
      val component = generatedComponent() as UseCaseComponent
      val app =
          component.appComponent
      // The provided value is not kept; only the lookup itself takes place.
      app.localizationProvider.get()
      nativeAdsController = component.activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
    }
  }

  /**
   * Double-checked locking: the unlocked test skips the lock once the manager exists, and the
   * locked test stops two threads from each creating one.
   */
  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(lock) { if (componentManager == null) componentManager = ComponentManager(this) }
    }
    return componentManager!!.generatedComponent()
  }

  /**
   * Inflated views get a context wrapped around this fragment, so views built from it resolve
   * against the fragment's component.
   */
  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
      super.onGetLayoutInflater(savedInstanceState).run { cloneInContext(ComponentContextWrapper(this, this@ArticlesFragment)) }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = componentContext
    // Fails when a wrapper already exists whose activity differs from the one now attaching.
    Checks.checkState(
        wrapper == null || ComponentManager.findActivity(wrapper) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
    )
    ensureContext()
    injectIfNeeded()
  }

  override fun onAttach(context: Context) {
    // super.onAttach(context) can also invoke the Activity overload, so injectIfNeeded may run
    // twice here; its guard keeps injection to one pass.
    super.onAttach(context)
    ensureContext()
    injectIfNeeded()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // The container is passed only for layout parameters; attachToRoot is false, so the view is
    // returned unattached.
    val view = inflater.inflate(R.layout.common_articles_fragment, container, false)
    // Id of the view that is checked last; reported when it is missing.
    var missingId = R.id.adsBlock
    // Each step sets missingId before its lookup, so the exception names the first absent view;
    // e.g. if adsBlock is found but bannerLayout is not, the message names bannerLayout.
    val adsBlock = ViewLookup.findChildViewById(view, R.id.adsBlock) as FrameLayout?
    if (adsBlock != null) {
      missingId = R.id.bannerLayout
      val bannerView = ViewLookup.findChildViewById<View>(view, R.id.bannerLayout)
      if (bannerView != null) {
        val banner = NativeAdBannerBinding.bind(bannerView)
        missingId = R.id.btnClose
        val closeButton = ViewLookup.findChildViewById(view, R.id.btnClose) as ImageButton?
        if (closeButton != null) {
          missingId = R.id.pbLoading
          val loading = ViewLookup.findChildViewById(view, R.id.pbLoading) as ProgressBar?
          if (loading != null) {
            missingId = R.id.rvSections
            val sections = ViewLookup.findChildViewById(view, R.id.rvSections) as RecyclerView?
            if (sections != null) {
              missingId = R.id.tvTitle
              val title = ViewLookup.findChildViewById(view, R.id.tvTitle) as TextView?
              if (title != null) {
                _binding =
                    RecyclerPanelBinding(
                        view as LinearLayout, adsBlock, banner, closeButton, loading, sections, title, 0)
                // Reached only when all six views were found.
                return binding.root
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    (binding.banner.nativeAdView as NativeAdView?).let { adView -> (adView?.parent as? ViewGroup)?.removeAllViews() }
    // Removes the entry under the same "articles" key used by requestAd in onViewCreated.
    nativeAdsController.pendingRequests.remove("articles")
    articlesAdapter = null
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both ad callbacks keep this binding, so they refer to the current view's views.
    val binding = binding
    // Kind 0 binds the ad once it loads; kind 1 receives a boolean that shows or hides the content
    // frame.
    nativeAdsController.requestAd(
        "articles",
        ArticlesAdsLambda(binding, 0),
        ArticlesAdsLambda(binding, 1),
    )
    val adapter = ArticlesAdapter(0, FragmentCallbacks(this, 5))
    articlesAdapter = adapter
    adapter.setup()
    binding.closeButton.setOnClickListener(ArticlesCloseListener(this, 9))
    binding.itemList.let { recycler ->
      recycler.layoutManager = LinearLayoutManager(requireContext())
      // Not null here because it was assigned a few lines above.
      recycler.adapter = articlesAdapter!!
    }
    // Collection is tied to the view lifecycle, so it pauses below STARTED and ends when the view
    // is destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.state.collect(StateObserver(this@ArticlesFragment, 1)) }
  }

  /** Shows the articles state (StateObserver). */
  internal fun showState(state: ListState) {
    articlesAdapter?.setItems(state.items)
    binding.titleText.text = state.title
    binding.loadingBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
  }
}

// The names this file reads, standing for the members the bindings and the adapter hold.
private val RecyclerPanelBinding.banner get() = mediaHolder
/** The adapter needs no set-up besides its items. */
@Suppress("UnusedReceiverParameter")
private fun ArticlesAdapter.setup() = Unit
