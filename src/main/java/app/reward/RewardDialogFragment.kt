/*
 * Shows the reward dialog. It inflates and binds its content by hand, sizes its window and blocks
 * cancelling once started, then wires two click listeners and three flow collectors. Each listener
 * or collector gets the fragment and a number, as a RewardClickListener or a RewardStateRenderer.
 * The binding lives from onCreateView to onDestroyView, and getBinding throws outside that span,
 * so renderers may only touch it while the view exists. showDialog adds the fragment through its
 * own transaction.
 */
package app.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.analytics.Localization
import app.core3.TaskHolder
import timber.log.Timber
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.RewardDialogFragmentBinding as TradingScreenBinding
import app.rewardads.RewardedAdManager
import com.lannovia.app.R
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel
import javax.inject.Inject

class RewardDialogFragment : BaseDialogFragment(10) {

    /**
     * Filled by injection; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var localization: Localization
    @Inject lateinit var rewardAdController: RewardedAdManager

    // Binding of the dialog content, set while the view exists
    private var _binding: TradingScreenBinding? = null

    // Throws if the view is not created or already destroyed
    private val requiredBinding get() =
        _binding ?: throw IllegalStateException("Required value was null.")

    /** The binding, for the dialog's renderer (RewardStateRenderer). */
    fun getBinding(): TradingScreenBinding = requiredBinding

    @JvmField val analytics = sharing.ShareHelper()

    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is finally removed.
     */
    val viewModel: RewardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate content layout, bind views, and return the binding root
        val view = inflater.inflate(R.layout.reward_dialog_fragment, container, false)
        // id always holds the view being looked up. When a lookup returns null, return@run leaves
        // the block and the message below names that view; for example, a layout without tvReward
        // stops at R.id.tvReward.
        var id = R.id.btnClose
        run {
            val btnClose = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnConfirm
            val btnConfirm = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.btnCopy
            val btnCopy = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.btnSecondReward
            val btnSecondReward = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.btnShare
            val btnShare = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.btnShareFB
            val btnShareFB = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.container
            val content = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.grShare
            val grShare = ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = R.id.ivLogo
            val ivLogo = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivMoney
            val ivMoney = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.pbSecondReward
            val pbSecondReward = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.tvDescription
            val tvDescription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvHasAccount
            val tvHasAccount = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvReferredCode
            val tvReferredCode = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvReward
            val tvReward = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // Reached only when all seventeen child views were found. The root is cast to
            // FrameLayout, so this throws if the layout's root is another type.
            _binding = TradingScreenBinding(
                view as FrameLayout, btnClose, btnConfirm, btnCopy, btnSecondReward, btnShare,
                btnShareFB, content, grShare, ivLogo, ivMoney, pbSecondReward, progressBar,
                tvDescription, tvHasAccount, tvReferredCode, tvReward, tvTitle
            )
            // Returns from onCreateView itself, skipping the throw below.
            return requiredBinding.root
        }
        // Reached only after a failed lookup; getResourceName turns the id into a readable name
        // for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // After this, requiredBinding and getBinding throw until the next onCreateView.
        super.onDestroyView()
        // Release the binding together with the view
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // dialog is null when the fragment is not shown as a dialog, and then none of these steps
        // run.
        dialog?.apply {
            window?.let { com.google.android.gms.internal.ads.a_2.o(0, it) }
            // Full screen width, with the height fitted to the content.
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            // A back press or a tap outside no longer dismisses the dialog.
            setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here, so both listeners are bound to this view's buttons.
        val bv = requiredBinding

        // The listener gets the fragment and an index that tells the two clicks apart: 0 for
        // confirm, 1 for the logo.
        bv.btnConfirm.setOnClickListener(RewardClickListener(this, 0))
        bv.ivLogo.setOnClickListener(RewardClickListener(this, 1))

        // Each collector runs only while the view is at least started and is cancelled with the
        // view lifecycle, so renderers run while the binding is set. The index 0, 1 or 2 tells the
        // renderer which flow the value came from.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rewardAdController.statusState.collect(RewardStateRenderer(this@RewardDialogFragment, 0))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.rewardState.collect(RewardStateRenderer(this@RewardDialogFragment, 1))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.rewardFlow.collect(RewardStateRenderer(this@RewardDialogFragment, 2))
        }
    }

    /**
     * Adds the dialog under the tag RewardDialog. commitAllowingStateLoss lets this run after the
     * host has saved its state. Any exception, such as adding the same fragment twice, is logged
     * rather than thrown.
     */
    fun showDialog(fragmentManager: FragmentManager) {
        runCatching {
            fragmentManager.beginTransaction().add(this, "RewardDialog").commitAllowingStateLoss()
        }.onFailure { error -> Timber.e(error) }
    }
}
