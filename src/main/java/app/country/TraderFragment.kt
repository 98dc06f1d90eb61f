/*
 * Shows a trader's stats screen. It binds the views by hand and builds a three-title tab pager
 * from the uid and domain arguments. It then redraws the name, country and registration day
 * whenever the view model's state changes. The binding exists only from onCreateView to
 * onDestroyView, so onViewCreated and the collector depend on that window.
 */
package app.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventReporter
import app.tournament.FragmentSupplier
import app.analytics.ScreenEvent
import app.deals2.DealTabsAdapter
import app.model3.Domain
import com.lannovia.app.databinding.TraderFragmentBinding
import com.lannovia.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.trading.battle.presentation.home.trader.TraderViewModel
import achievements.BaseFragment
import javax.inject.Inject

class TraderFragment : BaseFragment(12) {

	companion object {
		const val initialPage = 0
	}

	@Inject
	lateinit var navigator: FragmentSupplier

	@Inject
	lateinit var eventsProvider: EventReporter

	var binding: TraderFragmentBinding? = null
	val viewModel by viewModels<TraderViewModel>()

	/**
	 * Each required child is looked up in turn, and missingId holds the id being checked, so the
	 * exception names the first view not found.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		eventsProvider.report(ScreenEvent.userStats)
		val view = inflater.inflate(R.layout.trader_fragment, container, false)
		var missingId = R.id.pager
		val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
		if (pager != null) {
			missingId = R.id.tabLayout
			val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
			if (tabLayout != null) {
				missingId = R.id.toolbar
				val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
				if (toolbar != null) {
					missingId = R.id.tvFlag
					val tvFlag = ViewBindings.findChildViewById<TextView>(view, R.id.tvFlag)
					if (tvFlag != null) {
						missingId = R.id.tvName
						val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tvName)
						if (tvName != null) {
							missingId = R.id.tvRegAt
							val tvRegAt = ViewBindings.findChildViewById<TextView>(view, R.id.tvRegAt)
							if (tvRegAt != null) {
								// The layout root must be a LinearLayout, or this cast throws
								// ClassCastException.
								val root = view as LinearLayout
								binding = TraderFragmentBinding(root, pager, tabLayout, toolbar, tvFlag, tvName, tvRegAt, 13)
								return root
							}
						}
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Throws IllegalStateException when called outside the window in which binding is set.
		val binding = checkNotNull(binding)

		(binding.toolbar as Toolbar).setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
		(binding.toolbar as Toolbar).setNavigationOnClickListener { activity?.onBackPressed() }

		// Both arguments are required, and a missing uid or domain fails with NullPointerException
		// at the !! operators.
		val uid: String = requireArguments().getString("uid")!!
		val domain: Domain = requireArguments().getSerializable("domain")!! as Domain
		(binding.pager as ViewPager2).adapter = DealTabsAdapter(this, uid, domain)
		// Titles are fixed by position, so every page after position 1 reads Custom.
		TabLayoutMediator(binding.tabLayout as TabLayout, binding.pager as ViewPager2) { tab, position ->
			tab.text = when (position) {
				0 -> "Latest"
				1 -> "Tournament"
				else -> "Custom"
			}
		}.attach()

		// Collection pauses while the view is below STARTED and is cancelled when the view
		// lifecycle ends.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			// While loading, the flag line shows a placeholder instead of the country; a days
			// value of 0 reads as registered today, and 5 reads as day 5.
			viewModel.uiState.collect { uiState ->
				(binding.tvName as TextView).text = uiState.name
				(binding.tvFlag as TextView).text = if (uiState.isLoading) "Loading ..." else uiState.country
				(binding.tvRegAt as TextView).text = if (uiState.days == 0) "Registered today"
					else "Registered to day ${uiState.days}"
			}
		}

	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the reference releases the view tree, which the fragment outlives.
		binding = null
	}
}
