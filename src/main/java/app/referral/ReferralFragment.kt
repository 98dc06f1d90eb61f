/*
 * Shows the referral screen: it inflates the layout, binds its views by hand, sets translated
 * texts and wires the buttons to view-model actions. Once started, it collects the view model's
 * state to switch the form, spinners and figures. It also collects effects, either to close the
 * screen or to show an error text. The binding exists only between onCreateView and onDestroyView,
 * so each listener and collector reaches it through checkNotNull.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.model3.ReferralStats
import com.lannovia.app.databinding.UserReferralFragmentBinding as ReferralBinding
import com.lannovia.app.R
import com.trading.battle.presentation.user.referral.ReferralViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import achievements.BaseFragment

@AndroidEntryPoint
internal class ReferralFragment : BaseFragment() {
    /**
     * Held only while the view exists. It is nulled in onDestroyView so the fragment does not keep
     * the view hierarchy after the view is gone.
     */
    private var binding: ReferralBinding? = null
    val viewModel by viewModels<ReferralViewModel>()

    @Inject
    lateinit var localization: Localization

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.user_referral_fragment, container, false)

        // Fails the same way a generated view binding does when the layout lacks a view.
        fun <T : View> requiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id)),
                )

        // The barrier is not passed to the binding, but it is still looked up, so a layout without
        // it fails here like the other views.
        requiredView<Barrier>(R.id.brForm)
        // The cast requires the layout's top view to be a LinearLayout. The arguments must match
        // the binding constructor's parameter order, so a new view has to go in at its matching
        // position.
        binding =
            ReferralBinding(
                view as LinearLayout,
                requiredView(R.id.btnClose),
                requiredView(R.id.btnConfirm),
                requiredView(R.id.btnStartTrading),
                requiredView(R.id.etReferral),
                requiredView(R.id.gForm),
                requiredView(R.id.pbLoading),
                requiredView(R.id.progressBar),
                requiredView(R.id.tvCountReferrals),
                requiredView(R.id.tvCountReferralsDesc),
                requiredView(R.id.tvDescription),
                requiredView(R.id.tvReferredSuccess),
                requiredView(R.id.tvReferrer),
                requiredView(R.id.tvSum),
                requiredView(R.id.tvSumBonusesDesc),
                requiredView(R.id.tvTitle),
                requiredView(R.id.tvYourReferrals),
                requiredView(R.id.vgContent),
            )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Collectors started on viewLifecycleOwner are cancelled with the view, so they do not
        // read the binding after it is nulled here.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast if this runs without onCreateView having set the binding.
        with(checkNotNull(binding)) {
            tvTitle.text = localization.translate(key = LocalizationKey.referral_title)
            tvDescription.text =
                localization.translate(key = LocalizationKey.referral_screen_description)
            tvCountReferralsDesc.text =
                localization.translate(key = LocalizationKey.count_referrals)
            tvSumBonusesDesc.text =
                localization.translate(key = LocalizationKey.sum_bonuses)
            tvYourReferrals.text =
                localization.translate(key = LocalizationKey.your_referrals)

            btnConfirm.text = localization.translate(key = LocalizationKey.apply)
            btnConfirm.setOnClickListener {
                // The field is read when the button is clicked, so the code sent is whatever text
                // is in the field at that moment.
                viewModel.dispatchAction(action = ReferralAction.Accept(etReferral.text.toString()))
            }

            btnClose.setOnClickListener {
                viewModel.dispatchAction(action = ReferralAction.Close)
            }

            btnStartTrading.text =
                localization.translate(key = LocalizationKey.start_trading)
            tvReferredSuccess.text =
                localization.translate(key = LocalizationKey.referral_success)
            btnStartTrading.setOnClickListener {
                // Start trading behaves like the close button and dismisses the screen through the
                // Close action.
                viewModel.dispatchAction(action = ReferralAction.Close)
            }
        }
        // launchWhenStarted suspends collection while the view is below STARTED, so screen updates
        // pause in the background and continue with the state that is current on return.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.mutableState.collect { state ->
                with(checkNotNull(binding)) {
                    // While loading, the progress bar replaces the whole form; the figures are
                    // written only once loading is false.
                    if (state.loading) {
                        gForm.isVisible = false
                        progressBar.isVisible = true
                    } else {
                        gForm.isVisible = true
                        progressBar.isVisible = false
                        // No figures yet (the load failed) show 0.
                        tvCountReferrals.text = (state.referralStats?.referralsCount ?: 0).toString()
                        tvSum.text = state.referralStats?.amount ?: "0"
                    }
                    // While sending, the small spinner replaces the confirm button, so the button
                    // cannot be pressed again until sending ends.
                    if (state.sending) {
                        btnConfirm.isVisible = false
                        pbLoading.isVisible = true
                    } else {
                        btnConfirm.isVisible = true
                        pbLoading.isVisible = false
                    }
                    // An accepted code gives a referrer, which ends the form and its spinner (sending
                    // stays set) and is named in its place, as the first commit's ReferralRenderer shows it.
                    val stats = state.referralStats
                    // This runs after the sending branch, so it overrides the button and spinner
                    // visibility set there. For example, referrerId "abc" with a blank
                    // referrerName shows the referrer line filled with the guest translation.
                    if (stats != null && !stats.referrerId.isNullOrBlank()) {
                        etReferral.isVisible = false
                        btnConfirm.isVisible = false
                        pbLoading.isVisible = false
                        tvReferrer.text = localization.translate(LocalizationKey.referral_your_referrer,
                            stats.referrerName?.takeIf { it.isNotBlank() } ?: localization.translate(key = LocalizationKey.guest))
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { effect ->
                when (effect) {
                    // Close pops this screen off the navigation back stack. An error event
                    // replaces the referrer line with the translation of the event's error key.
                    ReferralEffect.Close -> findNavController().popBackStack()
                    is ReferralErrorEvent -> {
                        checkNotNull(binding).tvReferrer.text =
                            localization.translate(key = effect.error)
                    }
                }
            }
        }
    }
}

// The names this screen reads: Localization's translate with a named key, and the referral figures.
private fun Localization.translate(key: LocalizationKey): String = translate(key, *arrayOf<Any>())
/**
 * These map the names the screen uses onto the referrals and money fields of ReferralStats.
 */
private val ReferralStats.referralsCount get() = referrals
private val ReferralStats.amount get() = money
