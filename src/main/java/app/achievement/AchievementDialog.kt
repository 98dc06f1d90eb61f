/*
 * Shows one achievement in a full-width, non-cancellable dialog over a transparent window, with
 * state and events supplied by ShowAchievementViewModel. The view binding exists only from
 * onCreateView to onDestroyView. onViewCreated starts two collectors that pass the view model's
 * event flow and reward state to RewardEventHandler. The injected interstitial loader's pending
 * callback is cleared when the dialog is destroyed.
 */
package app.achievement

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Localization
import app.ads.interstitial.InterstitialLoader
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.AchievementDialogFragmentBinding
import com.trading.battle.presentation.home.dialogs.ShowAchievementViewModel
import javax.inject.Inject

class AchievementDialog : BaseDialogFragment(6) {
    @JvmField
    var binding : AchievementDialogFragmentBinding? = null

    val viewModel by viewModels<ShowAchievementViewModel>()

    @Inject
    lateinit var localization : Localization

    @Inject
    lateinit var interstitialAdLoader : InterstitialLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = AchievementDialogFragmentBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialAdLoader.pendingCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and the window setup is then
        // skipped.
        val i = dialog
        if (i != null) {
            i.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            i.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Back presses and outside touches therefore do not dismiss it.
            i.setCancelable(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors run in the view's lifecycle scope and pause below STARTED, so the binding
        // is not reached after onDestroyView clears it. RewardEventHandler kind 0 takes the dialog's
        // events, kind 1 renders its state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.achievementFlow.collect(RewardEventHandler(this@AchievementDialog, 0))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.achievementState.collect(RewardEventHandler(this@AchievementDialog, 1))
        }
    }

    companion object {
        const val INITIAL: Int = 0x000
    }
}
