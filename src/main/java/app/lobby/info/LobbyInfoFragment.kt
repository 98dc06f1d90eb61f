package app.lobby.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import achievements.BaseFragment
import app.ads.interstitial.InterstitialLoader
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.rewardads.RewardedAdManager
import app.ui.binding.LobbyBinding
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import javax.inject.Inject

/**
 * The lobby's info tab: the player's profile, balance and statistics, the daily reward, the
 * rewarded video and the referral bonus. The views live in binding between onCreateView and
 * onDestroyView; the collectors that fill them run while the view is started.
 */
class LobbyInfoFragment : BaseFragment() {

    companion object {
        @JvmField
        val INITIAL_INDEX = 0

        /** Time between two pulses of the reward and profile buttons. */
        private const val PULSE_PERIOD = 3_000L
        private const val PULSE_DURATION = 300L
    }

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var eventsProvider: EventReporter

    @Inject
    lateinit var interstitialAdLoader: InterstitialLoader

    @Inject
    lateinit var rewardAdController: RewardedAdManager

    val viewModel: LobbyInfoViewModel by viewModels()

    private var _binding: LobbyBinding? = null

    /**
     * Throws before onCreateView and after onDestroyView, when there is no view.
     */
    val binding: LobbyBinding
        get() = checkNotNull(_binding)

    /** The scheduled pulse of the reward icon, null while none is scheduled. */
    @JvmField
    var coinsPulseTask: Runnable? = null

    /** The scheduled pulse of the profile button, null while none is scheduled. */
    @JvmField
    var invitedPulseTask: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LobbyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTotalTransaction.text = localization.translate(LocalizationKey.total_transactions)
            tvAverageRate.text = localization.translate(LocalizationKey.average_rate)
            tvMaxRate.text = localization.translate(LocalizationKey.max_rate)
            tvMaxFails.text = localization.translate(LocalizationKey.max_fails)
            tvMaxWins.text = localization.translate(LocalizationKey.max_wins)
            tvTournaments.text = localization.translate(LocalizationKey.tournaments)
            tvWeeksWinsTournaments.text = localization.translate(LocalizationKey.weeks_wins_tournaments)
            tvMonthWinsTournaments.text = localization.translate(LocalizationKey.mouth_wins_tournaments)
            tvYourPositionTitle.text = localization.translate(LocalizationKey.trader_position)
            btnDailyReward.text = localization.translate(LocalizationKey.daily_reward)
            btnReward.text = localization.translate(LocalizationKey.reward_video)
            btnStartTrading.text = localization.translate(LocalizationKey.start_trading)
            btnInvited.text = localization.translate(LocalizationKey.reward_bonus_invited_title)
            btnReset.text = localization.translate(LocalizationKey.tournament_reset_progress)

            btnDailyReward.setOnClickListener(LobbyFragmentClickListener(this@LobbyInfoFragment, 0))
            btnStartTrading.setOnClickListener(LobbyFragmentClickListener(this@LobbyInfoFragment, 1))
            btnInvited.setOnClickListener(LobbyFragmentClickListener(this@LobbyInfoFragment, 2))
            // The reward video shows the rewarded ad, if one has loaded; watching it starts the cooldown.
            btnReward.setOnClickListener { rewardAdController.showAd({}, true) }
        }

        // One collector per flow; each stops with the view and pauses while it is below STARTED.
        val owner = viewLifecycleOwner.lifecycleScope
        owner.launchWhenStarted { StateZCollector(this@LobbyInfoFragment).collect() }
        owner.launchWhenStarted { StateRCollector(this@LobbyInfoFragment).collect() }
        owner.launchWhenStarted { StateVCollector(this@LobbyInfoFragment).collect() }
        owner.launchWhenStarted { StateTCollector(this@LobbyInfoFragment).collect() }
        owner.launchWhenStarted { StateXCollector(this@LobbyInfoFragment).collect() }
        owner.launchWhenStarted { RewardAdHCollector(this@LobbyInfoFragment).collect() }
        owner.launchWhenStarted { RewardAdJCollector(this@LobbyInfoFragment).collect() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending pulses go with the views they animate.
        _binding?.ivReward?.removeCallbacks(coinsPulseTask)
        _binding?.btnProfile?.removeCallbacks(invitedPulseTask)
        coinsPulseTask = null
        invitedPulseTask = null
        _binding = null
    }

    /**
     * Pulses the reward icon once and schedules the next pulse; does nothing without a view.
     */
    fun scheduleCoinsPulse() {
        val icon = _binding?.ivReward ?: return
        pulse(icon)
        val task = LobbyDelayedTask(this, 0)
        coinsPulseTask = task
        icon.postDelayed(task, PULSE_PERIOD)
    }

    /**
     * Pulses the profile button once and schedules the next pulse; does nothing without a view.
     */
    fun scheduleInvitedPulse() {
        val button = _binding?.btnProfile ?: return
        pulse(button)
        val task = LobbyDelayedTask(this, 1)
        invitedPulseTask = task
        button.postDelayed(task, PULSE_PERIOD)
    }

    private fun pulse(view: View) {
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(PULSE_DURATION).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_DURATION)
        }
    }
}
