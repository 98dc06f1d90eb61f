/*
 * Shows a battle's outcome as a dialog, driven by the "profit" argument read in onViewCreated. The
 * sign of profit picks the win, loss or draw texts. Only a win starts collecting the view model's
 * state and the reward ad's status and offers the doubling button. The binding exists only between
 * onCreateView and onDestroyView, onStart sizes the dialog window, and show commits the add
 * itself, allowing state loss.
 */
package app.briraTro

import app.rewardads.RewardedAdManager as RewardAdController
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.signup.BaseDialogFragment
import com.trading.battle.presentation.battle.result.ResultBattleViewModel
import analytics.AnalyticsEvents as AnalyticsEvent
import app.analytics.EventReporter as EventsProvider
import app.analytics.Localization
import app.analytics.LocalizationKey
import com.lannovia.app.databinding.ResultBattleDialogFragmentBinding
import javax.inject.Inject
import kotlin.math.abs

class ResultBattleDialogFragment: BaseDialogFragment() {

    companion object {
        /**
         * Passed as the container view id in show; 0 puts the fragment in no container view, so it
         * appears only through its dialog window.
         */
        private const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var eventsProvider: EventsProvider

    @Inject
    lateinit var rewardAdController: RewardAdController

    private var _binding: ResultBattleDialogFragmentBinding? = null

    /**
     * checkNotNull throws IllegalStateException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    val binding: ResultBattleDialogFragmentBinding
        get() = checkNotNull(_binding)

    /**
     * Scoped to this fragment, so the view model outlives a recreated view, which the profit
     * seeding below relies on.
     */
    val viewModel: ResultBattleViewModel by viewModels<ResultBattleViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ResultBattleDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full screen width, with height following the content.
            this.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "profit" reads as 0.0 and falls into the draw branch; requireArguments throws
        // if no arguments were set.
        val briraTro = requireArguments().getDouble("profit", 0.0)
        // Seeds the view model with the argument so a later doubling starts from this profit; only
        // while it holds its initial 0.0, so a recreated view keeps a doubled profit.
        if (viewModel.uiState.value.profit == 0.0) {
            viewModel.uiState.value = viewModel.uiState.value.copy(profit = briraTro)
        }
        if (briraTro > 0) {
            // Collection is suspended while the fragment is below STARTED and resumes when it
            // starts again.
            lifecycleScope.launchWhenStarted {
                viewModel.uiState.collect(TraderStateCollector(this@ResultBattleDialogFragment, 0))
            }
            lifecycleScope.launchWhenStarted {
                rewardAdController.statusState.collect(TraderStateCollector(this@ResultBattleDialogFragment, 1))
            }
        }

        binding.apply {
            if (briraTro > 0) {
                tvTitle.text = localization.translate(LocalizationKey.battle_result_success_title)
                tvDescription.text = localization.translate(LocalizationKey.battle_result_success_desc)

                // Shown for a win whatever the ad's state: until the ad is ready, the ad collector
                // above keeps it gray and disabled.
                btnBriraTro.isGone = false
                btnBriraTro.text = localization.translate(LocalizationKey.video_x2)
                btnBriraTro.setOnClickListener(BriraTroClickListener(binding, this@ResultBattleDialogFragment, briraTro))
            } else if (briraTro < 0) {
                tvTitle.text = localization.translate(LocalizationKey.battle_result_fail_title)
                tvDescription.text = localization.translate(LocalizationKey.battle_result_fail_desc)
                // toInt truncates toward zero, so -12.7 becomes -12 and shows "- $12", and a loss
                // such as -0.4 shows "- $0".
                tvReward.text = "- $%s".format(abs(briraTro.toInt()).toString() )
            } else {
                tvTitle.text = localization.translate(LocalizationKey.battle_result_draw_title)
                tvDescription.text = localization.translate(LocalizationKey.battle_result_draw_desc)

                // Profit is 0 here, so this always shows "$0".
                tvReward.text = "$%s".format(abs(briraTro.toInt()).toString())
            }

            btnClose.setOnClickListener { dismiss() }
        }
        // Reported on every view creation, whichever branch ran.
        eventsProvider.report(AnalyticsEvent.RESULT_BATTLE_SHOWN)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the dialog with its own transaction instead of the inherited show, tagging it
        // "ResultBattle".
        try {
            manager.commit(allowStateLoss = true) {
                add(DEFAULT_CODE, this@ResultBattleDialogFragment, "ResultBattle")
            }
        } catch (e: IllegalStateException) {
            // The dialog is simply not shown if the transaction can't be committed
        }
    }
}
