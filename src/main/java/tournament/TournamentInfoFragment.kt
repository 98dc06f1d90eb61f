/*
 * Shows one tournament's details for a Domain passed in the arguments and keeps them in step with
 * TournamentInfoViewModel. onCreateView inflates the layout and gathers its views into a binding,
 * and onViewCreated sets localized titles, wires the reset text and the winners list back to the
 * view model, then starts collecting. Each TournamentState goes through bindState into the texts
 * and the winners adapter, and each event goes through bindEvent. The binding exists only from
 * onCreateView to onDestroyView, while the adapter is made once in onCreate and reused by every
 * view the fragment creates.
 */
package tournament

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.analytics.EndlessScrollListener
import app.analytics.Localization
import app.analytics.LocalizationKey
import com.lannovia.app.databinding.TournamentInfoFragmentBinding as ClosedDealBinding
import app.traders.TopTradersAdapter
import app.tournament3.TournamentResetDialog

import com.lannovia.app.R
import app.model3.Domain
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

import javax.inject.Inject

import achievements.BaseFragment

class TournamentInfoFragment : BaseFragment(10) {

    companion object {

        private const val VALUE = R.layout.tournament_info_fragment
        private const val INITIAL_VALUE = 10
        private const val DOMAIN_KEY = "domain"
    }

    /**
     * viewModels() creates the view model lazily on first access, scoped to this fragment, so it
     * outlives configuration changes.
     */
    private val viewModel: TournamentInfoViewModel by viewModels()

    @Inject
    lateinit var localization: Localization

    private lateinit var winnersAdapter: TopTradersAdapter
    /**
     * Nullable so the fragment holds no views after onDestroyView while it stays alive, for
     * example on the back stack.
     */
    private var binding: ClosedDealBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs localization to be injected before onCreate, or the lateinit access throws.
        // requireArguments throws when no arguments were set, and the cast fails unless DOMAIN_KEY
        // holds a Domain.
        winnersAdapter = TopTradersAdapter(
            localization,
            requireArguments().getSerializable(DOMAIN_KEY) as Domain,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false so the container adds the view itself; the cast below
        // throws ClassCastException unless the layout root is a LinearLayout.
        return inflater.inflate(VALUE, container, false).apply {
            // Looks up a child of the inflated layout, failing with the resource name when it is missing.
            fun <T : View> findRequiredView(id: Int): T =
                ViewBindings.findChildViewById<T>(this, id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

            // Any missing view id throws here, so a layout change that drops one of these views
            // fails at creation rather than later in bindState.
            binding = ClosedDealBinding(
                root = this as LinearLayout,
                pbResetLoading = findRequiredView<ProgressBar>(R.id.pbResetLoading),
                pbWinnersLoading = findRequiredView<ProgressBar>(R.id.pbWinnersLoading),
                rvWinners = findRequiredView<RecyclerView>(R.id.rvWinners),
                tvAvailableMoney = findRequiredView<TextView>(R.id.tvAvailableMoney),
                tvAvailableMoneyTitle = findRequiredView<TextView>(R.id.tvAvailableMoneyTitle),
                tvDealsMoney = findRequiredView<TextView>(R.id.tvDealsMoney),
                tvDealsMoneyTitle = findRequiredView<TextView>(R.id.tvDealsMoneyTitle),
                tvInitBalance = findRequiredView<TextView>(R.id.tvInitBalance),
                tvInitBalanceTitle = findRequiredView<TextView>(R.id.tvInitBalanceTitle),
                tvParticipateCount = findRequiredView<TextView>(R.id.tvParticipateCount),
                tvParticipateCountTitle = findRequiredView<TextView>(R.id.tvParticipateCountTitle),
                tvProfit = findRequiredView<TextView>(R.id.tvProfit),
                tvProfitTitle = findRequiredView<TextView>(R.id.tvProfitTitle),
                tvResetProgress = findRequiredView<TextView>(R.id.tvResetProgress),
                tvTimeLeft = findRequiredView<TextView>(R.id.tvTimeLeft),
                tvTimeLeftTitle = findRequiredView<TextView>(R.id.tvTimeLeftTitle),
                tvWinnersTitle = findRequiredView<TextView>(R.id.tvWinnersTitle),
                tvYourPosition = findRequiredView<TextView>(R.id.tvYourPosition),
                tvYourPositionTitle = findRequiredView<TextView>(R.id.tvYourPositionTitle)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view references so that bindState, which uses binding!!, must not run after
        // this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if onCreateView did not set the binding.
        checkNotNull(binding).apply {
            tvTimeLeftTitle.text = localization.translate(LocalizationKey.tournament_info_left)
            tvParticipateCountTitle.text =
                localization.translate(LocalizationKey.tournament_info_participant_count)
            tvYourPositionTitle.text =
                localization.translate(LocalizationKey.tournament_info_your_position)
            tvInitBalanceTitle.text =
                localization.translate(LocalizationKey.tournament_info_init_balance)
            tvDealsMoneyTitle.text =
                localization.translate(LocalizationKey.tournament_info_deals_balance)
            tvAvailableMoneyTitle.text =
                localization.translate(LocalizationKey.tournament_info_available_balance)
            tvProfitTitle.text = localization.translate(LocalizationKey.tournament_info_profit)
            tvWinnersTitle.text = localization.translate(LocalizationKey.tournament_info_winners)
            tvResetProgress.apply {
                text = localization.translate(LocalizationKey.tournament_reset_progress)
                // Or-ing the flag adds the underline while keeping any paint flags already set.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            tvResetProgress.setOnClickListener {
                viewModel.reset()
            }
            rvWinners.adapter = winnersAdapter
            rvWinners.layoutManager = LinearLayoutManager(requireContext())
            // Each time the scroll listener triggers, the view model decides through
            // refreshIfNeeded whether more winners are loaded; INITIAL_VALUE is only passed
            // through.
            rvWinners.addOnScrollListener(EndlessScrollListener(INITIAL_VALUE) {
                viewModel.refreshIfNeeded()
            })
        }

        // The collectors run in the view lifecycle scope, so they pause below STARTED and are
        // cancelled when the view is destroyed, keeping bindState off a null binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(::bindState)
        }

        // State and events need separate coroutines because collecting the state flow never
        // completes, so a second collect in the same coroutine would never start.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventsFlow.collect(::bindEvent)
        }
    }

    private fun bindState(tournamentState: TournamentState) {
        // Called with the full winners list on every state emission, not only when winners change,
        // so repeated lists reach TopTradersAdapter again.
        winnersAdapter.addItems(tournamentState.winners)

        binding!!.apply {
            tvParticipateCount.title(tournamentState.participationCount)
            // Nothing is written until the tournament info has come.
            tvInitBalance.moneyTitle(tournamentState.tournamentInfo?.initialBalance?.toFloat())
            tvTimeLeft.visibility(tournamentState.canReset)

            tvResetProgress.visibility(tournamentState.canReset)
            pbResetLoading.isVisible = tournamentState.resetLoading

            pbWinnersLoading.isVisible = tournamentState.winnersLoading
            // Only a profit strictly above zero uses moneyTitle; a profit of 0 or below, for
            // example -5, goes to moneyNegative.
            if (tournamentState.profit > 0) {
                tvProfit.moneyTitle(tournamentState.profit)
            } else {
                tvProfit.moneyNegative(tournamentState.profit)
            }

            // While balances load, both amounts show Zero instead of values from an earlier state.
            if (tournamentState.balanceLoading) {
                tvAvailableMoney.text = Zero
                tvDealsMoney.text = Zero
            } else {
                tvAvailableMoney.moneyTitle(tournamentState.available)
                tvDealsMoney.moneyTitle(tournamentState.dealsMoney)
            }
            // timeLeft is the countdown text written by countdownTimer, such as 1:01:01:00.
            tvTimeLeft.title(tournamentState.timeLeft)
            tvYourPosition.title(tournamentState.topPosition)
        }
    }

    /**
     * ResetBalanceRequest opens the reset confirmation for its domain (its yes resets the user's
     * progress), and ApiError shows its message in a long toast.
     */
    private fun bindEvent(event: ApiEvent) {
        // Any ApiEvent other than these two falls through the when and is ignored.
        when (event) {
            is ResetBalanceRequest -> TournamentResetDialog().apply {
                // The domain is passed under the literal key "domain", the same string as
                // DOMAIN_KEY.
                arguments = bundleOf("domain" to event.domain)
            }.show(childFragmentManager, "ResetBalanceDialog")
            is ApiError -> Toast.makeText(requireContext(), event.message, LENGTH_LONG).show()
        }
    }
}
