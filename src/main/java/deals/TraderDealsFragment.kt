/*
 * Shows a list of deals with a progress bar and a localized empty-list text. The adapter is built
 * once in onCreate from the injected localization. The child views are bound by hand in
 * onCreateView. onViewCreated sets up the list and starts two collectors on the view's lifecycle
 * scope. State and one-off events are both rendered through DealsUiCollector, told apart by its
 * kind argument.
 */
package deals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.lobby.messages.DealListAdapter
import achievements.BaseFragment
import com.lannovia.app.R
import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import ads.protocol.CommonUtils
import com.lannovia.app.databinding.TraderDealsFragmentBinding
import deals.DealsFragmentRef as DealsAdapterListener

class TraderDealsFragment : BaseFragment(13) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    val viewModel: TraderDealsViewModel by viewModels()
    @Inject lateinit var localization: Localization

    /**
     * Set only in onCreateView, and only once every child view is found; onViewCreated requires it
     * to be non-null.
     */
    var binding: TraderDealsFragmentBinding? = null

    lateinit var dealsAdapter: DealListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so it outlives any view recreated later; the
        // listener wraps this fragment.
        dealsAdapter = DealListAdapter(localization, DealsAdapterListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.trader_deals_fragment, container, false)
        // Bind the required child views; the first missing one is reported by its resource name
        var id = R.id.pbLoading
        val pbLoading = CommonUtils.findChildViewById(view, R.id.pbLoading) as ProgressBar?
        if (pbLoading != null) {
            id = R.id.rvDeals
            val rvDeals = CommonUtils.findChildViewById(view, R.id.rvDeals) as RecyclerView?
            if (rvDeals != null) {
                id = R.id.tvEmpty
                val tvEmpty = CommonUtils.findChildViewById(view, R.id.tvEmpty) as TextView?
                if (tvEmpty != null) {
                    // The layout's root must be a FrameLayout; any other root type throws
                    // ClassCastException.
                    val root = view as FrameLayout
                    binding = TraderDealsFragmentBinding(root, pbLoading, rvDeals, tvEmpty)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if onCreateView did not bind the views.
        val b = checkNotNull(binding)
        b.tvEmpty.text = localization.translate(LocalizationKey.trader_empty_deals)

        b.rvDeals.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dealsAdapter
            // Change animations are off, so an updated item is redrawn in place without a
            // cross-fade.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        }

        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // when the view's lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectUiState() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectEvents() }
    }

    // The state and the events are shown by DealsUiCollector (kind 0: the state, any other kind: the events).
    suspend fun handleUiState(uiState: DealsState) {
        DealsUiCollector(this, 0).emit(uiState)
    }

    suspend fun handleEvent(event: Any?) {
        DealsUiCollector(this, 1).emit(event)
    }
}
