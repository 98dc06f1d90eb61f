/*
 * Shows a tournament's opened deals in a list and turns a chosen deal into a navigation request.
 * onCreateView inflates the binding; onViewCreated builds the adapter and list, then starts two
 * coroutines. OpenedDealsStateObserver pushes each UI state into the adapter and the empty text,
 * and OpenedDealsCollector hands view-model events to the repository for navigation. onDealClicked
 * sends a request onto appRequests whose screen creator depends on whether the domain is a
 * GlobalTournament. The binding is dropped in onDestroyView and the adapter in onDestroy, so the
 * observer reads both as nullable.
 */
package app.deals2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.deals.DealAdapter
import app.deals.AnimationBase as DealClickListener
import achievements.BaseFragment
import app.model3.DealItem
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.model3.Domain
import app.homenav.HomeFragments
import app.navigation.ProfileDestination
import app.navigation.SignInDestination
import com.github.terrakok.cicerone.androidx.Creator
import app.model3.GlobalTournament
import app.model3.NextWeekend
import app.analytics.Localization
import app.analytics.LocalizationKey as StringKeys
import app.screens.NavigationRequest as NavigationCommand
import app.tpsl.WeekendDialogFragment
import com.lannovia.app.databinding.TournamentDealsOpenedFragmentBinding
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel
import javax.inject.Inject

class TournamentDealsOpenedFragment :
    BaseFragment(8), DealClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var localization: Localization

    val viewModel: DealsOpenedViewModel by viewModels()

    var adapter: DealAdapter? = null

    var binding: TournamentDealsOpenedFragmentBinding? = null

    fun onDealClicked(deal: DealItem) {
        if (viewModel.uiState.value.domain is GlobalTournament) {
            // trySend returns at once without suspending, and its result is not checked here.
            viewModel.appRequests.trySend(NavigationCommand("CloseDeal", CloseDeal(deal)))
        } else {
            val domain = viewModel.uiState.value.domain
            viewModel.appRequests.trySend(NavigationCommand("Tournament", Tournament(domain, deal)))
        }
    }

    fun showWeekendNotice(nextWeekend: NextWeekend) {
        val args = bundleOf("end_weekend" to nextWeekend)
        val dialog = WeekendDialogFragment().apply { arguments = args }
        // The child fragment manager ties the dialog to this fragment rather than its activity.
        dialog.show(this.childFragmentManager, "Weekend")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TournamentDealsOpenedFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = DealAdapter(this, localization)

        // The binding is set in onCreateView; checkNotNull throws IllegalStateException if it is
        // absent.
        val binding = checkNotNull(binding)

        binding.tvEmpty.text = localization.translate(StringKeys.not_opened_deal)

        with(binding.rvOpenedDeals) {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this names the fragment's adapter, because inside with the bare name
            // would mean the RecyclerView's own adapter.
            adapter = this@TournamentDealsOpenedFragment.adapter
            itemAnimator = DefaultItemAnimator().apply {
                // With change animations off, a row whose deal is replaced is redrawn in place
                // instead of cross-fading.
                supportsChangeAnimations = false
            }
        }

        // launchWhenStarted suspends the collection while the view is below STARTED and cancels it
        // with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            OpenedDealsStateObserver(this@TournamentDealsOpenedFragment).observe()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            OpenedDealsCollector(this@TournamentDealsOpenedFragment).collect()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; the state observer checks the binding for
        // null.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }
}

/**
 * Shows the opened deals screen's state: the deals in the list, the market's weekend (which the rows' edit and
 * close buttons check), and the empty text while there is no deal and nothing loads.
 */
internal class OpenedDealsStateObserver(private val fragment: TournamentDealsOpenedFragment) {

    /** Suspends for as long as the state is collected. */
    suspend fun observe() {
        // If the adapter is already null, that state is skipped instead of failing.
        fragment.viewModel.uiState.collect { state ->
            val adapter = fragment.adapter ?: return@collect
            adapter.currentDeal = state.nextWeekend
            adapter.submitList(state.data)
            // Example: empty data while loading hides the text; empty data after loading ends
            // shows it.
            fragment.binding?.tvEmpty?.isVisible = state.data.isEmpty() && !state.dataLoading
        }
    }
}

/** The trading of a tournament opened on one of its deals (its trade tab, the deal's close panel). */
internal class Tournament(private val domain: Domain, private val deal: DealItem) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = HomeFragments.newInstance(SignInDestination(domain, deal))
}

/** The screen a deal of the global tournament is closed on: the lobby's trading, opened on the deal. */
internal class CloseDeal(private val deal: DealItem) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = HomeFragments.newInstance(ProfileDestination(deal))
}
