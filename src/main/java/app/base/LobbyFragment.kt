/*
 * Runs the lobby screen: a horizontal tab strip above a child fragment container, with each tab
 * tied to one navigation destination. Tab clicks in onLobbyTabSelected and destinations passed in
 * through bind both go into the view model's navigationState, so all lobby navigation takes one
 * path. While the view is started, onViewCreated collects that flow and hands each destination to
 * LobbyNavigationObserver. The observer swaps the child fragment in nav_host_lobby_fragment and
 * moves the adapter's selection and scroll to the matching tab. The tab ids 1 to 4 are the key
 * both sides share: the click handler maps an id to a destination, and the observer maps the
 * destination's type back to that id.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannovia.app.databinding.LobbyFragmentBinding
import com.trading.battle.presentation.home.lobby.LobbyViewModel

import navigation.DealsDestination as LobbyDealsDestination
import app.navigation.NavigationDestination as LobbyDestination
import app.navigation.PaymentDestination
import navigation.MessagesDestination as LobbyMessagingDestination
import app.navigation.ProfileDestination as LobbyTradingDestination
import app.navigation.NavigationDestination
import app.navigation.NavigationResultListener
import app.ads.interstitial.InterstitialLoader
import app.analytics.Localization
import app.analytics.LocalizationKey
import timber.log.Timber
import app.analytics.UpperTabsDeals
import app.analytics.UpperTabsInfo
import app.analytics.UpperTabsMessages
import app.analytics.UpperTabsTrading

import androidx.core.os.bundleOf
import app.deals2.LobbyDealsFragment
import app.lobby.info.LobbyInfoFragment
import app.lobby.messages.LobbyMessagesFragment
import app.model3.GlobalTournament
import app.navigation.ProfileDestination
import app.tournament5.TournamentTradingFragment
import com.lannovia.app.R
import kotlinx.coroutines.flow.FlowCollector
import navigation.DealsDestination
import navigation.MessagesDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
// app.base.BaseFragment (this package) is its Hilt base: it injects the fields below.
class LobbyFragment : BaseFragment(), NavigationResultListener {

  /**
   * Hilt injects this in onAttach, before onCreate, so the adapter built in onCreate can already
   * read it.
   */
  @Inject
  lateinit var localization: Localization

  /**
   * Its eventListener is cleared in onDestroy, so the loader keeps no reference back into this
   * fragment.
   */
  @Inject
  lateinit var interstitialAdLoader: InterstitialLoader

  private val viewModel: LobbyViewModel by viewModels()
  /**
   * Set only between onCreateView and onDestroyView; the observer reads it through _binding and
   * needs the view to be alive.
   */
  private var binding: LobbyFragmentBinding? = null

  /**
   * LobbyNavigationObserver and onLobbyTabSelected both match on these ids, and list order is
   * strip order, so position 0 is id 1, the info tab.
   */
  internal val tabs: List<TabInfo> = listOf(
    TabInfo(id = 1, label = LocalizationKey.lobby_info_title),
    TabInfo(id = 2, label = LocalizationKey.lobby_trading_title),
    TabInfo(id = 3, label = LocalizationKey.lobby_deals_title),
    TabInfo(id = 4, label = LocalizationKey.lobby_messaging_title)
  )

  internal lateinit var lobbyNavigationAdapter: LobbyNavigationAdapter


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The adapter is built here, not with the view, so it and its selectedPosition outlive a
    // destroyed view and are attached again in onViewCreated.
    lobbyNavigationAdapter = LobbyNavigationAdapter(localization, tabs, ::onLobbyTabSelected)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references so the fragment keeps no dead view hierarchy.
    binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    interstitialAdLoader.eventListener = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = LobbyFragmentBinding
    .inflate(inflater, container, false)
    .also { binding = it }
    .root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Timber.i("Run: onViewCreated")
    checkNotNull(binding).rvNavigation.also { recyclerView ->
      recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
      recyclerView.adapter = lobbyNavigationAdapter
    }

    // Runs on the view's lifecycle: collection pauses below STARTED and is cancelled when the view
    // is destroyed, so navigateTo runs only while binding is set.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.navigationState.collect { destination ->
        navigateTo(destination)
      }
    }

  }

  override fun bind(destination: NavigationDestination) {
    // Destinations from outside the lobby take the same path as tab clicks.
    viewModel.navigationState.tryEmit(destination)
  }

  // Reports the tab click and opens the matching lobby section
  private fun onLobbyTabSelected(position: Int) {
    val eventsProvider = viewModel.eventsProvider
    var destination: LobbyDestination? = null
    // For example, a click at position 2 reads id 3, reports UpperTabsDeals and emits
    // LobbyDealsDestination. An id outside 1 to 4 leaves destination null, and nothing is emitted.
    when (tabs[position].id) {
      1 -> {
        eventsProvider.report(UpperTabsInfo)
        destination = LobbyInfoDestination()
      }
      2 -> {
        eventsProvider.report(UpperTabsTrading)
        destination = LobbyTradingDestination(null)
      }
      3 -> {
        eventsProvider.report(UpperTabsDeals)
        destination = LobbyDealsDestination
      }
      4 -> {
        eventsProvider.report(UpperTabsMessages)
        destination = LobbyMessagingDestination
      }
    }
    if (destination != null) {
      viewModel.navigationState.tryEmit(destination)
    }
  }

  // The names the lobby's navigation (UiStateObserver kind 7) and this fragment read.
  internal val _binding get() = binding

  /** Shows the destination's tab fragment and marks its tab (UiStateObserver kind 7). */
  private suspend fun navigateTo(destination: Any?) =
    LobbyNavigationObserver(this).emit(destination)
}

// The names this file reads, standing for the members the classes hold: the info tab is the
// payment destination with no account and no payment (its default form).
private fun LobbyInfoDestination() = PaymentDestination(null, null, false, 11)
/**
 * Short name for the binding's tab strip, used by onViewCreated.
 */
private val LobbyFragmentBinding.rvNavigation get() = rvLobbyNavigation
private val UpperTabsInfo get() = app.analytics.UpperTabsInfo.INSTANCE
private val UpperTabsTrading get() = app.analytics.UpperTabsTrading.INSTANCE
private val UpperTabsDeals get() = app.analytics.UpperTabsDeals.INSTANCE
private val UpperTabsMessages get() = app.analytics.UpperTabsMessages.INSTANCE

/**
 * Shows the destination's tab fragment and marks its tab in the lobby (UiStateObserver's branch 7).
 */
class LobbyNavigationObserver(val target: LobbyFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
                // Every value must be a NavigationDestination; null or any other type fails this
                // cast with an exception.
                val destination = value as NavigationDestination
                val tabs = target
                // The child now in the container, or null before the first transaction.
                val f = tabs.childFragmentManager
                    .findFragmentById(R.id.nav_host_lobby_fragment)
                val newFragment: Fragment? = when (destination) {
                    is PaymentDestination -> LobbyInfoFragment().apply {
                        arguments = bundleOf("nested_navigation" to destination)
                    }
                    is ProfileDestination -> TournamentTradingFragment.nestedNavigationFragment(GlobalTournament(), destination)
                    is DealsDestination -> LobbyDealsFragment().apply {
                        arguments = bundleOf("domain" to GlobalTournament(), "nested_navigation" to destination)
                    }
                    is MessagesDestination -> LobbyMessagesFragment()
                    else -> null
                }
                // The container is replaced only when the new fragment's Java package differs from
                // the current one's, so choosing the tab already shown does not recreate it. A
                // null current fragment gives a null package, so the first destination always
                // commits.
                if (newFragment != null && newFragment.javaClass.`package` != f?.javaClass?.`package`) {
                    // A RuntimeException from the transaction is logged, such as the
                    // IllegalStateException commit throws after state is saved. The tab is then
                    // still marked below.
                    try {
                        tabs.childFragmentManager
                            .beginTransaction()
                            .replace(R.id.nav_host_lobby_fragment, newFragment)
                            .commit()
                    } catch (e: RuntimeException) {
                        Timber.e(e)
                    }
                }
                // Maps the destination back to its tab id; an unmatched type gives null, which
                // makes idx -1 below, so no tab changes.
                val tabId = when (destination) {
                    is PaymentDestination -> 1
                    is ProfileDestination -> 2
                    is DealsDestination -> 3
                    is MessagesDestination -> 4
                    else -> null
                }
                val idx = tabs.tabs.indexOfFirst { tabId != null && it.id == tabId }
                if (idx >= 0) {
                    val tabsRv = checkNotNull(tabs._binding).rvLobbyNavigation
                    // The scroll is posted so it runs after pending layout; the binding is looked
                    // up again when the block runs, and a view gone by then is not scrolled.
                    tabsRv.post { tabs._binding?.rvLobbyNavigation?.smoothScrollToPosition(idx) }
                    val navigationAdapter = tabs.lobbyNavigationAdapter
                    // Marks the tab for the adapter; notifyDataSetChanged redraws every row, so
                    // the old tab loses its mark too.
                    navigationAdapter.selectedPosition = idx
                    navigationAdapter.notifyDataSetChanged()
                }
    }
}
