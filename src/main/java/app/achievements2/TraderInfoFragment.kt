/*
 * Shows a trader's statistics and a horizontal list of achievements, driven by the UI state of a
 * fragment-scoped TraderInfoViewModel. onCreateView inflates the layout, checks that each required
 * child view is present and builds the binding by hand. onViewCreated fills the fixed labels from
 * the injected localization, sets up the list and then collects the UI state while the view is
 * started. Each emission sets label visibility, fills the trader amounts when a trader is present,
 * and replaces the adapter's achievements. The binding lives from onCreateView to onDestroyView,
 * and the adapter callback and the state collector both read it through a null check.
 */
package app.achievements2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import achievements.BaseFragment
import app.analytics.Localization
import app.analytics.LocalizationKey
import com.lannovia.app.databinding.TraderInfoFragmentBinding as TraderInfoBinding
import com.lannovia.app.R
import com.trading.battle.presentation.home.trader.info.TraderInfoViewModel
import com.trading.battle.presentation.view.NestedScrollableHost
import java.util.Locale
import kotlin.math.abs
import javax.inject.Inject

internal class TraderInfoFragment : BaseFragment() {

    companion object {
        const val defaultValue = 0
    }

    val viewModel: TraderInfoViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: TraderInfoBinding? = null

    /**
     * Must be injected before onViewCreated runs, or the first translate call throws because the
     * lateinit property is uninitialized.
     */
    @Inject
    lateinit var localization: Localization
    /**
     * A tapped achievement shows its title and description in the two detail views. After the view
     * is destroyed the binding is null and the tap does nothing.
     */
    private val achievementsAdapter = AchievementAdapter { achievement ->
        this.binding?.apply {
            tvAchievementTitle.text = achievement.title
            tvAchievementDesc.text = achievement.description
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.trader_info_fragment, container, false)

        // Every child view of the layout is required; a missing one is reported by its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // The guidelines and the scroll host are only checked for presence. They are not passed to
        // the binding.
        ViewBindings.findChildViewById<Guideline>(view, R.id.bEnd) ?: missingView(R.id.bEnd)
        ViewBindings.findChildViewById<Guideline>(view, R.id.bStart) ?: missingView(R.id.bStart)
        val rvAchievements = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvAchievements)
            ?: missingView(R.id.rvAchievements)
        ViewBindings.findChildViewById<NestedScrollableHost>(view, R.id.rvAchievementsHost)
            ?: missingView(R.id.rvAchievementsHost)
        val tvAchievementDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tvAchievementDesc)
            ?: missingView(R.id.tvAchievementDesc)
        val tvAchievementTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvAchievementTitle)
            ?: missingView(R.id.tvAchievementTitle)
        val tvAchievements = ViewBindings.findChildViewById<TextView>(view, R.id.tvAchievements)
            ?: missingView(R.id.tvAchievements)
        val tvAverageRate = ViewBindings.findChildViewById<TextView>(view, R.id.tvAverageRate)
            ?: missingView(R.id.tvAverageRate)
        val tvAverageRateAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tvAverageRateAmount)
            ?: missingView(R.id.tvAverageRateAmount)
        val tvDomain = ViewBindings.findChildViewById<TextView>(view, R.id.tvDomain)
            ?: missingView(R.id.tvDomain)
        val tvMaxFails = ViewBindings.findChildViewById<TextView>(view, R.id.tvMaxFails)
            ?: missingView(R.id.tvMaxFails)
        val tvMaxFailsAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tvMaxFailsAmount)
            ?: missingView(R.id.tvMaxFailsAmount)
        val tvMaxRate = ViewBindings.findChildViewById<TextView>(view, R.id.tvMaxRate)
            ?: missingView(R.id.tvMaxRate)
        val tvMaxRateAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tvMaxRateAmount)
            ?: missingView(R.id.tvMaxRateAmount)
        val tvMaxWins = ViewBindings.findChildViewById<TextView>(view, R.id.tvMaxWins)
            ?: missingView(R.id.tvMaxWins)
        val tvMaxWinsAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tvMaxWinsAmount)
            ?: missingView(R.id.tvMaxWinsAmount)
        val tvMonthWinsTournaments = ViewBindings.findChildViewById<TextView>(view, R.id.tvMonthWinsTournaments)
            ?: missingView(R.id.tvMonthWinsTournaments)
        val tvMonthWinsTournamentsAmount =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvMonthWinsTournamentsAmount)
                ?: missingView(R.id.tvMonthWinsTournamentsAmount)
        val tvPosition = ViewBindings.findChildViewById<TextView>(view, R.id.tvPosition)
            ?: missingView(R.id.tvPosition)
        val tvPositionTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvPositionTitle)
            ?: missingView(R.id.tvPositionTitle)
        val tvTotalTransaction = ViewBindings.findChildViewById<TextView>(view, R.id.tvTotalTransaction)
            ?: missingView(R.id.tvTotalTransaction)
        val tvTotalTransactionAmount =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvTotalTransactionAmount)
                ?: missingView(R.id.tvTotalTransactionAmount)
        val tvTournaments = ViewBindings.findChildViewById<TextView>(view, R.id.tvTournaments)
            ?: missingView(R.id.tvTournaments)
        val tvTournamentsAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tvTournamentsAmount)
            ?: missingView(R.id.tvTournamentsAmount)
        val tvWeeksWinsTournaments = ViewBindings.findChildViewById<TextView>(view, R.id.tvWeeksWinsTournaments)
            ?: missingView(R.id.tvWeeksWinsTournaments)
        val tvWeeksWinsTournamentsAmount =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvWeeksWinsTournamentsAmount)
                ?: missingView(R.id.tvWeeksWinsTournamentsAmount)

        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as ConstraintLayout
        // The arguments are positional and must follow the binding constructor's order exactly.
        // Swapping two TextViews of the same type would compile but show text in the wrong place.
        binding = TraderInfoBinding(
            root, rvAchievements, tvAchievementDesc, tvAchievementTitle,
            tvAchievements, tvAverageRate, tvAverageRateAmount, tvDomain, tvMaxFails,
            tvMaxFailsAmount, tvMaxRate, tvMaxRateAmount, tvMaxWins, tvMaxWinsAmount,
            tvMonthWinsTournaments, tvMonthWinsTournamentsAmount, tvPosition, tvPositionTitle, tvTotalTransaction,
            tvTotalTransactionAmount, tvTournaments, tvTournamentsAmount, tvWeeksWinsTournaments,
            tvWeeksWinsTournamentsAmount
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be collected while the fragment instance
        // lives on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        // Fails with IllegalStateException if onCreateView did not set the binding. It also
        // smart-casts the local to non-null for the lines below.
        checkNotNull(binding)
        binding.tvTotalTransaction.text = localization.translate(LocalizationKey.total_transactions)
        binding.tvAverageRate.text = localization.translate(LocalizationKey.average_rate)
        binding.tvMaxRate.text = localization.translate(LocalizationKey.max_rate)
        binding.tvMaxFails.text = localization.translate(LocalizationKey.max_fails)
        binding.tvMaxWins.text = localization.translate(LocalizationKey.max_wins)
        binding.tvTournaments.text = localization.translate(LocalizationKey.tournaments)
        binding.tvWeeksWinsTournaments.text = localization.translate(LocalizationKey.weeks_wins_tournaments)
        binding.tvMonthWinsTournaments.text = localization.translate(LocalizationKey.mouth_wins_tournaments)
        binding.tvPositionTitle.text = localization.translate(LocalizationKey.trader_position)

        // Uppercasing uses the device's default locale, so the result follows that locale's case
        // rules.
        binding.tvAchievements.text = localization.translate(LocalizationKey.achievements).uppercase(
            Locale.getDefault()
        )
        // These three labels are hidden here, and nothing in the collector shows them again. Their
        // amount views are not changed here.
        binding.tvMonthWinsTournaments.isVisible = false
        binding.tvWeeksWinsTournaments.isVisible = false
        binding.tvTournaments.isVisible = false

        // With clipToPadding off, items scroll into the list's padding instead of being cut at its
        // edge.
        binding.rvAchievements.clipToPadding = false
        binding.rvAchievements.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvAchievements.adapter = achievementsAdapter


        // Tied to the view lifecycle: collection pauses while the view is below STARTED and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { uiState ->
                this@TraderInfoFragment.binding?.apply {
                    // The labels follow statDataVisibility; their amounts are filled once the
                    // statistics are there.
                    tvTotalTransaction.isVisible = uiState.statDataVisibility
                    tvAverageRate.isVisible = uiState.statDataVisibility

                    tvMaxRate.isVisible = uiState.statDataVisibility
                    tvMaxFails.isVisible = uiState.statDataVisibility
                    tvMaxWins.isVisible = uiState.statDataVisibility
                    // While trader is null the amount views keep whatever text they had before.
                    uiState.trader?.let {
                        tvTotalTransactionAmount.text = it.ordersTotal.toString()
                        // String.format uses the default locale, so ordersAvg 12.25 shows as "$
                        // 12.3" or, in comma-decimal locales, "$ 12,3".
                        tvAverageRateAmount.text = String.format("$ %.1f", it.ordersAvg)
                        tvMaxRateAmount.text = String.format("$ %.1f", it.ordersMax)
                        // Zero shows a bare "0"; other values get their sign before the amount.
                        tvMaxFailsAmount.text =
                            if (it.ordersMaxLost == 0.0) "0" else "- " + String.format("$ %.1f", abs(it.ordersMaxLost))
                        // ordersMaxWon 7.0 becomes "+ $ 7.0"; 0.0 shows "0".
                        tvMaxWinsAmount.text =
                            if (it.ordersMaxWon == 0.0) "0" else "+ " + String.format("$ %.1f", it.ordersMaxWon)
                    }
                    // Every emission reassigns the list and redraws all items, even when only the
                    // statistics changed.
                    achievementsAdapter.achievements = uiState.achievements
                    achievementsAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
