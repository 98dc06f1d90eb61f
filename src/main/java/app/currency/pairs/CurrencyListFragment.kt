/*
 * Lists currency pairs of one type for selection, and swaps the list for a weekend view when
 * trading is closed. The fragment wires its own Hilt injection. getContext and onAttach create a
 * component-wrapped context. injectDependencies then fills emitTradeEventBus, eventsProvider and
 * localization once from the generated component. onCreateView binds the recycler and weekend
 * views. onViewCreated reads the arguments, builds a PairAdapter over the filtered pairs and
 * decides which view to show. EmitTradeEventCoroutine later reads emitTradeEventBus and place from
 * this fragment.
 */
package app.currency.pairs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventReporter
import app.analytics.Localization
import app.base.ScopedFragment
import com.lannovia.app.databinding.FragmentListCurrencyBinding as ImageCacheManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions as Checks
import android.content.ContextWrapper as ComponentContext
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as ComponentContext
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import app.di.AppComponent
import app.di.UseCaseComponent
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponent
import app.base.Injector as CurrencyListFragmentInjector
import app.locale.ValueFetcher
import app.model3.ActivityType
import app.model3.CurrencyPair
import app.model3.NextWeekend
import app.sharing.platform.TimeProvider
import com.facebook.appevents.TradingHelpers
import com.lannovia.app.R
import com.trading.battle.presentation.view.WeekendView
import ads.protocol.DurationUtils
import androidx.viewbinding.ViewBindings as ViewFinder
import dagger.hilt.android.flags.FragmentGetContextFix as RpcUtil

class CurrencyListFragment : Fragment(), ComponentOwner, GeneratedComponent<Any> {

    private var hiltContext: ComponentContext? = null
    private var contextInjected = false

    /**
     * Returns null when there is no base context and contextInjected is false; in every other case
     * it makes sure the wrapper exists and returns it instead of the base context.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextInjected) null else {
            ensureInjected()
            this.hiltContext
        }
    }

    /**
     * Creates the wrapper only once; contextInjected keeps the result of
     * isFragmentGetContextFixDisabled for the base context at that moment.
     */
    private fun ensureInjected() {
        if (this.hiltContext == null) {
            val parentContext = super.getContext()
            this.hiltContext = ComponentContext(parentContext, this)
            this.contextInjected = RpcUtil.isFragmentGetContextFixDisabled(
                super.getContext()
            )
        }
    }

    /**
     * Volatile plus lock give double-checked creation in generatedComponent, so concurrent callers
     * end up sharing one manager.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private val lock = Any()
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureInjected()
        injectDependencies()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.hiltContext
        // The wrapper from the first attach is never replaced, so attaching again to a different
        // activity fails this check.
        Checks.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureInjected()
        injectDependencies()
    }

    /**
     * Each inflater is cloned with a fresh component wrapper, so views inflated through it see a
     * context that wraps this fragment.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return baseLayoutInflater.cloneInContext(ComponentContext(baseLayoutInflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = ComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    /**
     * The injected flag makes this run once even though both onAttach overloads call it; the
     * component is cast to the injector and UseCaseComponent types to reach appComponent.
     */
    private fun injectDependencies() {
        if (!injected) {
            injected = true
            val generatedComponent = generatedComponent() as CurrencyListFragmentInjector
            val dependencies = generatedComponent as UseCaseComponent
            emitTradeEventBus = ValueFetcher(AppComponent.createFeedRepository(dependencies.appComponent))
            eventsProvider = dependencies.appComponent.analyticsRepositoryProvider.get() as EventReporter
            localization = dependencies.appComponent.localizationProvider.get() as Localization
        }
    }

    /**
     * Null until onViewCreated reads arg_currency_type; Bundle.getInt yields 0 when that key is
     * absent.
     */
    private var currencyType: Int? = null
    private var binding: ImageCacheManager? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    fun getBinding(): ImageCacheManager = checkNotNull(binding)

    /**
     * i names the view looked up last, so the exception reports the first missing view; the
     * binding is stored only when both views are found.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_list_currency, group, false)
        var i = R.id.recyclerView
        val recyclerView = ViewFinder.findChildViewById<View>(rootView, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
            i = R.id.weekendView
            val weekendView = ViewFinder.findChildViewById<View>(rootView, R.id.weekendView) as WeekendView?
            if (weekendView != null) {
                binding = ImageCacheManager(rootView as LinearLayout, recyclerView, weekendView)
                return getBinding().rootView as LinearLayout
            }
        }
        val name = rootView.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = getBinding()
        // A missing arg_weekend gives null, and a negative arg_place selects Trade.
        weekend = requireArguments().getSerializable("arg_weekend") as? NextWeekend
        val index = requireArguments().getInt("arg_place")
        place = if (index >= 0) ActivityType.values()[index] else ActivityType.Trade
        currencyType = getArguments()?.getInt("arg_currency_type")
        currencies = requireArguments().getSerializable("arg_currencies") as List<CurrencyPair>
        val currencyPair = requireArguments().getSerializable("arg_currency") as CurrencyPair
        // Only pairs of the requested currency type are listed
        val pairs = currencies.filter {
            // Example: with currencyType 2 and pairs of types 1, 2 and 2, only the two type 2
            // pairs reach the adapter; a null currencyType gives an empty list.
            if (currencyType != null && it.type == currencyType) true else false
        }
        val adapter = PairAdapter(
            pairs,
            localization,
            this
        )
        // The pair from arg_currency is handed to the adapter as the current selection.
        adapter.selectedPair = currencyPair
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext(), 1, false)
        (binding.recyclerView as RecyclerView).adapter = adapter
        val currencyType = currencyType!!
        // Worked case: a weekend from 100 to 200 with now at 150 makes the flag true;
        // TradingHelpers.canTradeNow combines it with the type to choose the view.
        val nextWeekend = weekend
        // When TradingHelpers.canTradeNow returns false the weekend view replaces the list.
        // With no weekend both bounds are 0, so the time check is false.
        if (!TradingHelpers.canTradeNow(
                currencyType, (nextWeekend?.start ?: 0L) < TimeProvider.now() && (nextWeekend?.end ?: 0L) > TimeProvider.now()
            )) {
            (binding.weekendView as WeekendView).setVisibility(View.VISIBLE)
            (binding.recyclerView as RecyclerView).setVisibility(View.GONE)
        } else {
            (binding.weekendView as WeekendView?)?.let { DurationUtils.hide(it) }
            (binding.recyclerView as RecyclerView?)?.let { DurationUtils.show(it) }
        }

        // setNextWeekend runs only for a non-null weekend, but the listener is attached in both
        // cases.
        val nextWeekend2 = weekend
        if (nextWeekend2 != null) {
            (binding.weekendView as WeekendView).setNextWeekend(nextWeekend2)
        }
        (binding.weekendView as WeekendView).setWeekendListener(ScopedFragment(this, 1))
    }

    /**
     * Set by injectDependencies; EmitTradeEventCoroutine dispatches placed pairs through it.
     */
    lateinit var emitTradeEventBus: ValueFetcher
    /**
     * Defaults to Trade until onViewCreated reads arg_place, and it is sent with every placed pair
     * event.
     */
    var place: ActivityType = ActivityType.Trade

    private var weekend: NextWeekend? = null
    /**
     * Starts empty so the filter in onViewCreated always has a list, and is replaced from
     * arg_currencies.
     */
    private var currencies: List<CurrencyPair> = emptyList()

    lateinit var eventsProvider: EventReporter

    /**
     * Injected once and passed to PairAdapter when the list is built.
     */
    lateinit var localization: Localization
}
