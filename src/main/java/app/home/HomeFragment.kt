/*
 * Hosts the home screen: a bottom bar whose tab clicks switch the nested screen, plus localized
 * balance and tab labels. The binding exists only between onCreateView and onDestroyView, and
 * every view access goes through viewBinding. onViewCreated connects the bar to navigate, which
 * tracks a tab analytics event and then passes the destination to the view model. It also starts
 * the state, effect and event collectors for as long as the view lives.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.BottomTabsLobby
import app.analytics.BottomTabsShop
import app.analytics.BottomTabsTopTraders
import app.analytics.BottomTabsTournaments
import app.analytics.LocalizationKey
import app.navigation.BackDestination
import app.navigation.LobbyDestination
import app.navigation.NavigationDestination
import app.navigation.NavigationResultListener
import app.navigation.ScopedDestination
import app.navigation.SimpleDestination
import com.lannovia.app.databinding.HomeFragmentBinding
import com.trading.battle.presentation.home.HomeViewModel

class HomeFragment : HiltBaseFragment(), NavigationResultListener {
    private var binding: HomeFragmentBinding? = null
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Throws IllegalStateException when binding is null, which is before onCreateView and after
     * onDestroyView, so view code must run only inside that window.
     */
    override val viewBinding: HomeFragmentBinding get() = binding ?: throw IllegalStateException("Required value was null.")
    val vm: HomeViewModel get() = homeViewModel
    /** Tab switches post their fragment transaction here, after the emission that asked for them. */
    val navigationQueue = android.os.Handler(android.os.Looper.getMainLooper())

    companion object {
        internal  const val DEFAULT_INDEX = 0
    }
     /**
      * Stores the destination in the view model first, then emits the same destination on
      * nestedNavigationState with tryEmit, which never suspends.
      */
     override fun bind(nestedNavigation: NavigationDestination) {
        vm.updateNestedNavigation(nestedNavigation)
        vm.nestedNavigationState.tryEmit(nestedNavigation)
    }

    /**
     * A bottom tab's click (BottomBarView through HomeTabsProvider): the tab's analytics event,
     * then the destination as the nested navigation, which switches the hosted screen.
     */
    fun navigate(destination: NavigationDestination) {
        // The analytics event is tracked before bind, so it is recorded even if the switch that
        // follows does nothing.
        handleNavigation(destination)
        bind(destination)
    }

    /**
     * Each of the four destination classes maps to one bottom-tab event; a destination of any
     * other class tracks nothing.
     */
    private fun handleNavigation(target: NavigationDestination) {
        when(target) {
            is SimpleDestination -> eventsProvider.track(BottomTabsLobby.INSTANCE)
            is LobbyDestination -> eventsProvider.track(BottomTabsShop.INSTANCE)
            is ScopedDestination -> eventsProvider.track(BottomTabsTournaments.INSTANCE)
            is BackDestination -> eventsProvider.track(BottomTabsTopTraders.INSTANCE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the interstitial loader's pending callback in onDestroy, so the loader no longer
        // points at a callback from this fragment after it is gone.
        interstitialAdLoader.pendingCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree isn't held past the view's life, and viewBinding throws after this.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Labels are read from localization again on every resume, not only when the view is
        // created.
        refreshLabels()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewBinding.bottomNv as com.trading.battle.presentation.view.BottomBarView).setListener(HomeTabsProvider(this))
        // Sets the labels right after the bar listener is attached, so they are filled before the
        // collectors start.
        refreshLabels()
        // Each collector runs in its own coroutine, so one that suspends does not block the other
        // two. Each is paused below STARTED and cancelled when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            HomeStateCollector(this@HomeFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            HomeEffectCollector(this@HomeFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            HomeEventCollector(this@HomeFragment).collect()
        }
    }

    @JvmName("homeLocalization") // the base's localization property already has the JVM name getLocalization
    private fun getLocalization() = localization

    /**
     * Must be called only while the view exists, because every line goes through viewBinding. Sets
     * the seven labels and the balance click listener.
     */
    internal fun refreshLabels() {
        viewBinding.tvTicketsTitle.text = getLocalization().get(LocalizationKey.ticket)
        viewBinding.tvMoneyTitle.text = getLocalization().get(LocalizationKey.free)
        viewBinding.tvMoneyRealTimeTitle.text = getLocalization().get(LocalizationKey.all)
        viewBinding.tvLobby.text = getLocalization().get(LocalizationKey.btm_nv_lobby)
        viewBinding.tvShop.text = getLocalization().get(LocalizationKey.btm_nv_shop)
        viewBinding.tvTournaments.text = getLocalization().get(LocalizationKey.btm_nv_tournament)
        viewBinding.tvTraders.text = getLocalization().get(LocalizationKey.btm_nv_top_traders)
        val linMoney = viewBinding.linMoney
        // Re-set on each refreshLabels call, so it replaces the previous listener.
        // A tap on the balance tops it up: the shop tab.
        linMoney.setOnClickListener {
            navigate(LobbyDestination.INSTANCE)
        }
    }

}
