/*
 * Shows a dialog with a tabbed pager of currency pairs, built from the serialized arguments
 * arg_place, arg_weekend, arg_currency and arg_currencies. onCreateView binds the pager and the
 * tab layout. onViewCreated then reads the arguments into the public fields, links the pager to
 * the tabs and picks the start page. It also launches ObserveTradeEventsCoroutine in the lifecycle
 * scope, which dismisses the dialog once a placed pair is emitted. tradeObserveTradeEventBus must
 * be set before onViewCreated runs, because that coroutine reads it.
 */
package app.currency.pairs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import app.billing2.FactoryHolder
import app.callbacks.TabConfigurator
import app.model3.ActivityType
import app.model3.CurrencyPair
import app.model3.NextWeekend
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.sharing.platform.TimeProvider
import app.signup.BaseDialogFragment
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.lannovia.app.databinding.DialogSimulatorChoosePairCurrencyBinding
import com.facebook.appevents.TradingHelpers
import com.lannovia.app.R
import com.google.android.material.tabs.TabLayout

class ChooseCurrencyPairDialog : BaseDialogFragment(19) {

    /**
     * i holds the id looked up last, so the exception names the first view that was not found; the
     * binding is stored only when both views exist.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val rootView = inflater.inflate(R.layout.dialog_simulator_choose_pair_currency, group, false)
        var i = R.id.pager
        val pager = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.pager)
        if (pager != null) {
            i = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tabLayout)
            if (tabLayout != null) {
                val binding = DialogSimulatorChoosePairCurrencyBinding(rootView as LinearLayout, pager, tabLayout)
                this.binding = binding
                return rootView
            }
        }
        val name = rootView.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume so the window stays full width with a fixed height of 1000
        // pixels.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 1000)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // A negative arg_place falls back to Trade; any other value indexes ActivityType directly,
        // so it must be below the number of entries.
        val index = requireArguments().getInt("arg_place")
        val place = if (index >= 0) ActivityType.values()[index] else ActivityType.Trade
        this.place = place
        // A missing or mistyped arg_weekend becomes null, while arg_currency and arg_currencies
        // use hard casts and throw when absent.
        val nextWeekend = requireArguments().getSerializable("arg_weekend") as? NextWeekend
        val currencyPair = requireArguments().getSerializable("arg_currency") as CurrencyPair
        this.currencyPair = currencyPair
        this.currencies = requireArguments().getSerializable("arg_currencies") as List<CurrencyPair>
        val list = currencies
        // Cannot fail here, since onCreateView either stored the binding or threw.
        val eventCallback = checkNotNull(binding)
        (eventCallback.pager as ViewPager2).setAdapter(CurrencyPagerAdapter(this, nextWeekend, currencyPair, list, place))
        TabMediator(eventCallback.tabLayout as TabLayout, eventCallback.pager as ViewPager2, TabConfigurator(this, 23)).attach()
        val currencyPair2 = currencyPair
        // Only type 1 pairs can open on page 0, and only when TradingHelpers.canTradeNow returns true; every other case
        // opens page 1.
        if (currencyPair2.type == 1) {
            // True while the current time lies inside the next weekend period
            val z = (nextWeekend?.start ?: 0L) < TimeProvider.now() && (nextWeekend?.end ?: 0L) > TimeProvider.now()
            // Worked case: a weekend from 100 to 200 with the time now at 150 makes z true, and
            // canTradeNow then decides between page 0 and page 1.
            if (TradingHelpers.canTradeNow(currencyPair2.type, z)) {
                (eventCallback.pager as ViewPager2).setCurrentItem(0)
            }
            else {
                (eventCallback.pager as ViewPager2).setCurrentItem(1)
            }
        }
        else {
            (eventCallback.pager as ViewPager2).setCurrentItem(1)
        }

        // The collector is tied to lifecycleScope, so it is cancelled when the dialog's lifecycle
        // is destroyed.
        val dialog = this
        val scope = dialog.lifecycleScope
        scope.launch { ObserveTradeEventsCoroutine(dialog)() }
    }

    /**
     * Set only between onCreateView and onDestroyView; clearing it in onDestroyView drops the
     * reference to the destroyed view tree.
     */
    private var binding: DialogSimulatorChoosePairCurrencyBinding? = null

    lateinit var currencies: List<CurrencyPair>
    lateinit var currencyPair: CurrencyPair
    lateinit var tradeObserveTradeEventBus: FactoryHolder
    lateinit var localization: app.analytics.Localization
    lateinit var place: ActivityType
}
