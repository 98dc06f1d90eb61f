/*
 * Shows a domain's closed deals as a paged list inside a fragment. The adapter is built once in
 * onCreate. Each time a view is made, onCreateView looks up the three required child views by hand
 * and wraps them in a Wrapper binding. onViewCreated then wires the list, its empty-state text and
 * an end-of-list listener whose ScrollLoadAction asks the view model for more. View model state
 * and a second collector run on the view's lifecycle, so the binding, which onDestroyView clears,
 * is read only while a view exists.
 */
package app.deals2

import androidx.core.os.bundleOf
import app.model3.Domain
import app.navigation.NavigationDestination
import achievements.BaseFragment
import ads.protocol.CommonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EndlessScrollListener
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.auth2.Wrapper
import app.deals.DealAdapter
import app.deals.ClosedDealsCallback as DealsListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator as DealItemAnimator
import com.lannovia.app.R
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel
import javax.inject.Inject

class DealsClosedFragment :
    BaseFragment(7), DealsListener {

    /** The fragment's own view model (its store, extras and factory are the fragment's). */
    val viewModel: DealsClosedViewModel by viewModels()

    /**
     * Read in onCreate to build the adapter, so it has to be set before that point; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localization: Localization

    /**
     * Lives from onCreate to onDestroy, longer than any one view, so a recreated view reattaches
     * the same adapter; null outside that span.
     */
    var adapter: DealAdapter? = null
    private var _binding: Wrapper? = null

    /**
     * Throws IllegalStateException when read before onCreateView sets the binding or after
     * onDestroyView clears it.
     */
    val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Built once per fragment instance from the domain in the view model's state at this
       // moment, with this fragment passed as the adapter's listener.
       adapter = DealAdapter( (viewModel.uiState.value as OpenedDealsState).domain, this, localization )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.tournament_deals_closed_fragment, container, false)
        // id always names the view being looked up next, so a null lookup below is reported by
        // that view's name; e.g. progress bar found but list missing leaves id at
        // R.id.rvClosedDeals.
        var id = R.id.progressBar
        val progressBar = CommonUtils.findChildViewById(view, R.id.progressBar) as ProgressBar?
        if (progressBar != null) {
            id = R.id.rvClosedDeals
            val rvClosedDeals = CommonUtils.findChildViewById(view, R.id.rvClosedDeals) as RecyclerView?
            if (rvClosedDeals != null) {
                id = R.id.tvEmpty
                val tvEmpty = CommonUtils.findChildViewById(view, R.id.tvEmpty) as TextView?
                if (tvEmpty != null) {
                    // The argument order fixes which view each Wrapper slot holds, and the label
                    // and list accessors below depend on that order.
                    _binding = Wrapper(view as ConstraintLayout, progressBar, rvClosedDeals, tvEmpty, 14)
                    return binding.root as ConstraintLayout
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached only when a required view is absent from the inflated layout; the message
        // carries that view's full resource name.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter along with the fragment itself; the views were already released in
        // onDestroyView.
        adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment, which can outlive its view, does not keep them
        // reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvEmpty = binding.label as TextView
        tvEmpty.text = localization.translate(LocalizationKey.not_closed_deal)
        val rvClosedDeals = binding.list as RecyclerView
        rvClosedDeals.layoutManager = LinearLayoutManager(requireContext())
        rvClosedDeals.adapter = adapter
        // With change animations off, an updated row is redrawn in place instead of cross-fading
        // between its old and new contents.
        rvClosedDeals.itemAnimator = DealItemAnimator().apply {
            supportsChangeAnimations = false
        }

        // When the listener triggers, the action calls the view model's loadIfNeeded.
        rvClosedDeals.addOnScrollListener(EndlessScrollListener(10, ScrollLoadAction(this, 8)))

        // Both collectors are tied to the view lifecycle, not the fragment's: they pause while the
        // view is below STARTED and are cancelled when it is destroyed, matching the binding's
        // lifetime.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.uiState.collect(ClosedDealsEffects(this@DealsClosedFragment, 0)) }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { FragmentFlowCollector(this@DealsClosedFragment).run() }
    }

    companion object {
        /**
         * The closed-deals tab of a domain; the view model reads "domain" and "nested_navigation" from
         * these arguments.
         */
        fun create(domain: Domain, navigation: NavigationDestination?): DealsClosedFragment =
            DealsClosedFragment().apply {
                // bundleOf throws IllegalArgumentException if Domain or NavigationDestination is
                // not a type a Bundle can hold; a null navigation is stored as null.
                arguments = bundleOf("domain" to domain, "nested_navigation" to navigation)
            }
    }
}

// The closed deals binding's views under the names this screen reads them by (the binding's third and fourth views).
private val Wrapper.label get() = quaternary
private val Wrapper.list get() = tertiary

/**
 * What a deal list does when its end is scrolled near (kind 8: the closed deals list loads its next page, which its
 * view model skips while a page loads or when none is left).
 */
internal class ScrollLoadAction(private val fragment: DealsClosedFragment, private val kind: Int) : () -> Unit {
    /**
     * kind is not read here; every call goes straight to the view model.
     */
    override fun invoke() {
        fragment.viewModel.loadIfNeeded()
    }
}
