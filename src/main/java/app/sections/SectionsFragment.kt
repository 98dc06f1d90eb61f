/*
 * Shows a list of sections with a native ad block, a close button, a title and a loading bar.
 * Dependencies come from its generated component once on attach, and onCreateView binds the layout
 * by hand into RecyclerPanelBinding. onViewCreated requests the "sections" ad, builds the list
 * adapter and collects view-model state while the view is started. onDestroyView detaches the ad
 * view's parent children, drops the binding and adapter, and removes the "sections" entry from the
 * controller's pending requests.
 */
package app.sections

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads4.NativeAdBinder
import app.ads4.NativeAdsController
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.articles.ListAdapter
import app.ads4.LoadedNativeAd
import app.sections.SectionClickListener as ViewModelUpdateLambda
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponent
import app.di.UseCaseComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as FactoryProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import app.ui.binding.RecyclerPanelBinding
import dagger.hilt.android.flags.FragmentGetContextFix as RpcUtil
import androidx.viewbinding.ViewBindings
import com.lannovia.app.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.trading.battle.presentation.common.sections.SectionsViewModel
import perf.screen.ScreenTraceFragment

class SectionsFragment : ScreenTraceFragment(), GeneratedComponent<Any> {

    /**
     * Assigned in injectOnce during onAttach; reading it earlier throws.
     */
    private lateinit var localization: Localization

    private val viewModel: SectionsViewModel by viewModels()

    /**
     * Nullable so onDestroyView can release it; onViewCreated creates a new one for each view.
     */
    private var sectionsAdapter: ListAdapter? = null

    private lateinit var nativeAdsController: NativeAdsController

    private var _binding: RecyclerPanelBinding? = null

    /**
     * Valid only between onCreateView and the end of onDestroyView; otherwise error() throws
     * IllegalStateException.
     */
    val binding: RecyclerPanelBinding get() = _binding ?: error("Required value was null.")

    /**
     * Double-checked locking on the volatile componentManager, so concurrent callers share a
     * single manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(this.componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null before attach, and after detach unless contextAttached was set; otherwise it
     * returns the cached component wrapper.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextAttached)
            null else {
            ensureSuperContext()
            return componentContext
        }
    }

    /**
     * Wraps the default factory so the viewModels() delegate resolves through the component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return FactoryProvider.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    private var componentContext: Context? = null

    /**
     * Creates the wrapper only once; later attaches reuse it and do not re-read the flag.
     */
    private fun ensureSuperContext() {
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            contextAttached = RpcUtil.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var contextAttached = false

    @Volatile
    private var componentManager: ComponentManager? = null

    var injected = false

    private val componentLock = Any()

    /**
     * Guarded by injected, so repeated attach callbacks inject only once; the cast throws if the
     * component is of another type.
     */
    private fun injectOnce() {
        if (!injected) {
            injected = true
            val component: UseCaseComponent = generatedComponent() as UseCaseComponent
            localization = component.singletonComponent.localizationProvider.get() as Localization
            nativeAdsController = component.activityComponent.nativeAdsControllerProvider.get() as NativeAdsController
        }
    }

    /**
     * Both onAttach overloads call the same pair of steps; the guards make the second call a
     * no-op.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureSuperContext()
        injectOnce()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        val rootView = inflater.inflate(R.layout.common_sections_fragment, container, false)

        val id = R.id.adsBlock

        val frameLayout: FrameLayout =
            ViewBindings.findChildViewById(rootView, id) ?: missingView(rootView, id)

        val bannerLayout = R.id.bannerLayout

        val value: View = ViewBindings.findChildViewById(rootView, bannerLayout)
            ?: missingView(rootView, bannerLayout)

        // The banner view is bound as a nested NativeAdBannerBinding.
        val bannerBinding: NativeAdBannerBinding = NativeAdBannerBinding.bind(value)

        val backButton = R.id.btnClose

        val imageButton: ImageButton =
            ViewBindings.findChildViewById(rootView, backButton) ?: missingView(rootView, backButton)

        val progressBarId = R.id.pbLoading

        val progressBar: ProgressBar =
            ViewBindings.findChildViewById(rootView, progressBarId) ?: missingView(
                rootView,
                progressBarId
            )

        val articlesId = R.id.rvSections

        val recyclerView: RecyclerView =
            ViewBindings.findChildViewById(rootView, articlesId) ?: missingView(rootView, articlesId)

        val titleId = R.id.tvTitle

        val textView: TextView =
            ViewBindings.findChildViewById(rootView, titleId) ?: missingView(rootView, titleId)

        // The cast requires the layout root to be a LinearLayout, or a ClassCastException follows.
        _binding = RecyclerPanelBinding(
            rootView as LinearLayout,
            frameLayout,
            bannerBinding,
            imageButton,
            progressBar,
            recyclerView,
            textView,
            0,
        )

        return binding.root

    }

    /**
     * Returns Nothing so each elvis lookup above type-checks as non-null; any id may be passed
     * despite the parameter name.
     */
    private fun missingView(rootView: View, backButton: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(backButton)}")


    override fun onDestroyView() {

        super.onDestroyView()

        // Runs before _binding is cleared; removing all of the parent's children detaches the ad
        // view from this hierarchy.
        val parent = (binding.mediaHolder.nativeAdView as NativeAdView).parent

        (parent as? ViewGroup)?.removeAllViews()

        _binding = null

        // Same key as the requestAd call in onViewCreated.
        nativeAdsController.pendingRequests.remove("sections")

        sectionsAdapter = null

    }

    /**
     * Inflated views get the component context wrapper as their context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val result = super.onGetLayoutInflater(savedInstanceState)
        return result.cloneInContext(ComponentContextWrapper(result, this))
    }

    /**
     * Rejects re-attaching to a different activity before the shared setup runs.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: Context? = this.componentContext
        Preconditions.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained."
        )
        ensureSuperContext()
        injectOnce()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The ad callbacks keep this view's binding instead of re-reading _binding later.
        val c = binding

        // The first callback binds a loaded ad into the ad view if present; the second shows or
        // hides the content frame from a Boolean.
        nativeAdsController.requestAd(
            "sections", {

                (c.mediaHolder.nativeAdView as NativeAdView?)?.let { v ->
                    NativeAdBinder.bind(v, (it as LoadedNativeAd).ad)
                }

            }, {
                c.contentFrame?.visibility = if (it as Boolean) View.VISIBLE else View.GONE
            }
        )

        sectionsAdapter = ListAdapter(1, ViewModelUpdateLambda(this, 7))

        c.closeButton.apply {

            // Closing finishes the host activity, not just this fragment.
            setOnClickListener { activity?.finish() }
        }

        c.titleText.text = localization.translate(LocalizationKey.side_menu_articles)

        c.itemList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sectionsAdapter!!
        }

        // Collection pauses below STARTED and ends with the view lifecycle; each state is cast to
        // SelectState.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                sectionsAdapter?.setItems((state as SelectState).items)
                binding.loadingBar.visibility = if ((state as SelectState).isLoading) View.VISIBLE else View.GONE
            }
        }
    }

}
