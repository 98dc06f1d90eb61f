/*
 * Shows a non-cancelable dialog for cancelling a deal and connects it to CancelBadDealViewModel.
 * After inflating the layout and checking that every required child view exists, it sets the
 * localized texts and click handlers. It then collects the view model's UI state and event flows.
 * State switches between a loading spinner and the content container. The handled events show a
 * rewarded ad, start a countdown on the timer text, or close the dialog. The rewarded ad's result
 * comes back through ViewModelUpdateLambda, which marks the state loading and launches
 * CancelDealSubmitter in the view model's scope.
 */
package app.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.dailyreward.CountdownTicker
import app.rewardads.RewardedAdManager
import app.signup.BaseDialogFragment
import com.lannovia.app.R
import com.lannovia.app.databinding.CancelBadDealDialogFragmentBinding
import com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds

class CancelBadDealDialogFragment : BaseDialogFragment(16) {

    // Holds the root (b), close button (c), confirm button (d), logo (f) and title (i) views.
    var binding: CancelBadDealDialogFragmentBinding? = null

    /**
     * Created when a TimerStart event arrives and cancelled on DISMISS and in onDestroyView, so it
     * does not tick once the view is gone.
     */
    @JvmField var countdownTimer: CountdownTicker? = null

    // Set when the dialog has to close while it is not resumed; handled in onResume.
    @JvmField var dismissRequested = false

    /**
     * Scoped to this fragment and created lazily on first access; ViewModelUpdateLambda also reads
     * it through a cast of the fragment.
     */
    val viewModel: CancelBadDealViewModel by viewModels()

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var rewardAdController: RewardedAdManager

    /**
     * Throws IllegalStateException when called before onCreateView has built the binding or after
     * onDestroyView has cleared it.
     */
    fun requireBinding(): CancelBadDealDialogFragmentBinding = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.cancel_bad_deal_dialog_fragment, container, false)
        // Each required child is looked up in turn; the first missing one is reported.
        var missingId = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClose)
        if (btnClose != null) {
            missingId = R.id.btnConfirm
            val btnConfirm = ViewBindings.findChildViewById<Button>(view, R.id.btnConfirm)
            if (btnConfirm != null) {
                missingId = R.id.container
                val containerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container)
                if (containerLayout != null) {
                    missingId = R.id.ivLogo
                    val ivLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.ivLogo)
                    if (ivLogo != null) {
                        missingId = R.id.pbLoading
                        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoading)
                        if (pbLoading != null) {
                            missingId = R.id.tvTimer
                            val tvTimer = ViewBindings.findChildViewById<TextView>(view, R.id.tvTimer)
                            if (tvTimer != null) {
                                missingId = R.id.tvTitle
                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                                if (tvTitle != null) {
                                    binding = CancelBadDealDialogFragmentBinding(
                                        view as FrameLayout,
                                        btnClose,
                                        btnConfirm,
                                        containerLayout,
                                        ivLogo,
                                        pbLoading,
                                        tvTimer,
                                        tvTitle,
                                        15
                                    )
                                    // The root is the same view that was inflated above, returned
                                    // only once every lookup has succeeded.
                                    return requireBinding().root
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the ID of the lookup that just failed. For example, a missing
        // ivLogo reports a name of the form package:id/ivLogo.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clearing the binding stops the fragment from holding views past the view's life, and
     * renderState then ignores late state updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        countdownTimer?.cancel()
    }

    /**
     * Completes a dismissal that was requested while the fragment was not resumed. The state-loss
     * variant is used because the fragment state may already have been saved.
     */
    override fun onResume() {
        super.onResume()
        if (dismissRequested) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView has returned, so the binding is set at this point.
        val binding = requireBinding()
        (binding.btnClose as ImageView).setOnClickListener(DialogClickListener(this, 0))
        (binding.ivLogo as ImageView).setImageResource(R.drawable.logo_dialog)

        (binding.btnConfirm as Button).setOnClickListener(DialogClickListener(this, 1))

        (binding.tvTitle as TextView).text = localization.translate(LocalizationKey.cancel_bad_deal_title)
        (binding.btnConfirm as Button).text = localization.translate(LocalizationKey.cancel_bad_deal_confirm)

        // The collection runs only while the view lifecycle is at least STARTED, is suspended
        // below that, and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state ->
                renderState(state)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.eventsFlow.collect { dealEvent ->
                handleEvent(dealEvent)
            }
        }
    }

    private fun renderState(state: DealCancelState) {
        // A state update that arrives after onDestroyView is dropped here.
        val binding = binding ?: return
        (binding.pbLoading as ProgressBar).isVisible = state.loading
        (binding.container as ConstraintLayout).isInvisible = state.loading
    }

    private fun handleEvent(event: DealEvent) {
        when (event) {
            is UnitAction -> {
                when (event) {
                    // The callback receives the ad result. ViewModelUpdateLambda starts the cancel
                    // request only when that result equals true.
                    UnitAction.REWARD_AD -> rewardAdController.showAd({ ViewModelUpdateLambda(this, 18)(it) }, false)
                    UnitAction.DISMISS -> {
                        countdownTimer?.cancel()
                        // Dismissing while paused is deferred through the flag so that onResume
                        // closes the dialog when the user returns.
                        if (isResumed) dismissAllowingStateLoss() else dismissRequested = true
                    }
                }
            }

            is TimerStart -> {
                (binding?.tvTimer as? TextView)?.run {
                    // The timer text stays hidden until the first TimerStart event. The safe cast
                    // on the binding makes the event a no-op once the view is destroyed.
                    isVisible = true
                    // The duration is the state's timeLeft as sent by SubmitStateCollector.
                    // Assigning a new ticker replaces the reference held in countdownTimer.
                    countdownTimer = CountdownTicker(
                        event.durationMillis,
                        this@CancelBadDealDialogFragment,
                        1
                    ).also { it.start() }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not being shown as a dialog, and in that case the
        // window setup is skipped.
        val dialog = dialog ?: return
        dialog.window?.let { com.google.android.gms.internal.ads.a_2.o(0, it) }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With the dialog not cancelable, neither Back nor an outside touch closes it, so only the
        // DISMISS event does.
        dialog.setCancelable(false)
    }

}

/**
 * The rewarded ad's result for this dialog (kind 18 of the merged app.trading.ViewModelUpdateLambda,
 * as it writes it): an earned reward submits the cancel.
 */
class ViewModelUpdateLambda(val f: Any?, val r: Int) : (Any?) -> Any? {
    /**
     * Because the check is equality with true, a false, null or non-Boolean result does nothing,
     * and the call always returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        if (p1 == true) {
            val model = (f as CancelBadDealDialogFragment).viewModel
            // Loading is switched on before the request starts so that the spinner replaces the
            // content during the call. CancelDealSubmitter switches it back off if the call fails.
            model.uiState.update(LoadingStateUpdater.ENABLE)
            model.viewModelScope.launch { CancelDealSubmitter(model).submit() }
        }
        return Unit
    }
}
