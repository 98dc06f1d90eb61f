/*
 * Shows the daily reward list as a dialog. onCreateView inflates the layout and checks that it has
 * the required views. onViewCreated reads the reward list and the take-today flag from the
 * arguments, builds the adapter, and starts a countdown when today's reward is completed and the
 * next reward time is still ahead. Two coroutines tied to the lifecycle pass the view model's
 * reward flow and state to DailyRewardHandler. The binding exists only between onCreateView and
 * onDestroyView, and the countdown is cancelled when the dialog is dismissed.
 */
package app.dailyreward

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannovia.app.databinding.DailyRewardDialogFragmentBinding as DailyRewardBinding
import app.analytics.ScreenEvent
import app.analytics.BottomSpacingDecoration
import app.analytics.EventReporter
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.analytics.NotificationPermissionHelper
import app.model3.ListDailyReward
import app.signin.SignInCallbacks
import app.signup.BaseDialogFragment
import ads.protocol.CommonUtils
import com.lannovia.app.R
import com.trading.battle.presentation.home.dialogs.reward.daily.take.DailyRewardViewModel

class DailyRewardDialog :
    BaseDialogFragment(
        8,
    ) {

    /**
     * Set in onViewCreated before the list uses it; reading it earlier throws.
     */
    lateinit var adapter: DailyRewardAdapter
    /**
     * Stays null unless onViewCreated starts a countdown, so onDismiss cancels only a running
     * ticker.
     */
    private var timer: CountdownTicker? = null
    /**
     * Non-null only from onCreateView to onDestroyView; read it through getBinding.
     */
    private var binding: DailyRewardBinding? = null
    val viewModel: DailyRewardViewModel by viewModels()
    /**
     * These are not set in this class and must be assigned before onViewCreated and onStart, which
     * use them without checks.
     */
    lateinit var localization: Localization
    lateinit var appAnalytics: EventReporter
    lateinit var navigator: NotificationPermissionHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.daily_reward_dialog_fragment, container, false)
        // Holds the ID of the view being looked up, so the exception names the first missing view;
        // if tvSubTitle is absent, id is R.id.tvSubTitle when the lookups stop.
        var id: Int = R.id.btnClose
        val btnClose = CommonUtils.findViewInGroup(view, R.id.btnClose) as ImageView?
        if (btnClose != null) {
            id = R.id.container
            val layout = CommonUtils.findViewInGroup(view, R.id.container) as ConstraintLayout?
            if (layout != null) {
                id = R.id.rvList
                val rvList = CommonUtils.findViewInGroup(view, R.id.rvList) as RecyclerView?
                if (rvList != null) {
                    id = R.id.tvSubTitle
                    val tvSubTitle = CommonUtils.findViewInGroup(view, R.id.tvSubTitle) as TextView?
                    if (tvSubTitle != null) {
                        id = R.id.tvTimerTitle
                        val tvTimerTitle = CommonUtils.findViewInGroup(view, R.id.tvTimerTitle) as TextView?
                        if (tvTimerTitle != null) {
                            id = R.id.tvTitle
                            val tvTitle = CommonUtils.findViewInGroup(view, R.id.tvTitle) as TextView?
                            if (tvTitle != null) {
                                // Reached only when all six views were found, so the binding never
                                // holds a missing view.
                                this.binding = DailyRewardBinding(view as FrameLayout, btnClose, layout, rvList, tvSubTitle, tvTimerTitle, tvTitle, 9)
                                val root = getBinding().root
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing ID to its resource name so the exception message is readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException( "Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; after this, getBinding throws until a new
        // view is created.
        this.binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the ticker so it does not keep running after the dialog closes.
        timer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // getDialog can be null when the fragment is not shown as a dialog, and then neither the
        // layout nor the event is applied.
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                com.google.android.gms.internal.ads.a_2.o(0, window)
            }
            // Makes the dialog window as wide as the screen and as tall as its content.
            dialog.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // onStart runs on every start, so the view event is reported again each time the
            // dialog returns to the foreground.
            appAnalytics.report(AnalyticsEvent.DAILY_REWARD_VIEW)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast fails if list_item is not
        // a ListDailyReward.
        val reward = requireArguments().getSerializable("list_item") as ListDailyReward
        // A missing take_today entry counts as false.
        val takeToday = requireArguments().getBoolean("take_today", false)
        val day = localization.translate(LocalizationKey.daily_number_day)
        val amount = localization.translate(LocalizationKey.amount)
        val ticket = localization.translate(LocalizationKey.plus_ticket)
        val claimText = localization.translate(LocalizationKey.reward_pickup)
        val signInCallbacks = SignInCallbacks(this, 2)
        val dailyRewardAdapter = DailyRewardAdapter(takeToday, reward, day, amount, ticket, claimText, signInCallbacks)
        this.adapter = dailyRewardAdapter
        val currentTimeMillis = System.currentTimeMillis()
        val RewardTime = reward.rewardTime
        // For example, rewardTime 1000060000 and now 1000000000 give 60000 ms, which is a
        // one-minute countdown.
        val diffMillis = RewardTime - currentTimeMillis
        // If the reward time has passed or the claim is not completed, no ticker starts and
        // tvTimerTitle keeps the visibility set in the layout.
        if (diffMillis > 0) {
            val completed = reward.completed
            if (completed != null && completed.isCompleted) {
                getBinding().tvTimerTitle.setVisibility(View.VISIBLE)
                val countdownTicker = CountdownTicker(diffMillis, this, 0)
                this.timer = countdownTicker
                countdownTicker.start()
            }
        }
        val binding = getBinding()
        val context = requireContext()
        binding.rvList.setLayoutManager(LinearLayoutManager(context))
        // Adds the space dimension as a gap below list items.
        val dimensionPixelSize = requireContext().resources.getDimensionPixelSize(R.dimen.space)
        binding.rvList.addItemDecoration(BottomSpacingDecoration(dimensionPixelSize))
        val currentDailyRewardAdapter = this.adapter
        binding.rvList.setAdapter(currentDailyRewardAdapter)
        binding.tvTitle.setText(localization.translate(LocalizationKey.daily_reward_title))
        binding.tvSubTitle.setText(localization.translate(LocalizationKey.daily_reward_subtitle))
        binding.btnClose.setOnClickListener { dismiss() }
        // launchWhenStarted pauses collection while the fragment is below STARTED and cancels it
        // when the lifecycle is destroyed; each collector gives the same handler class a different
        // variant number.
        lifecycleScope.launchWhenStarted { RewardFlowCollector(this@DailyRewardDialog).collect() }
        lifecycleScope.launchWhenStarted { RewardStateCollector(this@DailyRewardDialog).collect() }
    }

    /**
     * Throws IllegalStateException when called outside the view's lifetime, for example after
     * onDestroyView.
     */
    fun getBinding(): DailyRewardBinding {
        return binding ?: throw IllegalStateException( "Required value was null.".toString())
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}

// The screen event the dialog reports when it shows.
private object AnalyticsEvent {
    val DAILY_REWARD_VIEW = ScreenEvent("daily reward")
}
