/*
 * Shows a dialog that confirms entering a tournament. onCreateView inflates the layout, checks
 * that each required view exists and builds a binding that lives until onDestroyView.
 * onViewCreated fills in the localized title and button text, attaches the close and confirm click
 * listeners, and passes the view model's state to an EnterTournamentStateObserver while the dialog
 * is started. onStart makes the window transparent and full width. The localization field must be
 * set before the view is created.
 */
package app.tournament2

import androidx.viewbinding.ViewBindings as CommonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.TournamentEnterConfirmDialogBinding as ConfirmDialogBinding
import com.lannovia.app.R
import com.trading.battle.presentation.home.tournament.dialogs.enter.EnterTournamentConfirmDialogViewModel

class EnterTournamentConfirmDialog : BaseDialogFragment() {

    /**
     * The dialog's own view model: it reads the tournament from the dialog's arguments ("type").
     */
    val viewModel: EnterTournamentConfirmDialogViewModel by viewModels()

    /**
     * The dialog window exists only once the dialog is started, so the layout is applied here. The
     * transparent background lets the layout's own shape show.
     */
    override fun onStart() {
        super.onStart()

        dialog?.also { dlg ->
            dlg.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)) }
            dlg.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    internal var binding: ConfirmDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lookups below are chained in order; the first view that is missing stops the chain,
        // and id still holds that view's ID.
        val view = inflater.inflate(R.layout.tournament_enter_confirm_dialog, container, false)
        // Tracks the view currently looked up, for the error message below.
        var id = R.id.btnClose
        val btnClose: ImageView? = CommonUtils.findChildViewById(view, R.id.btnClose)
        if (btnClose != null) {
            id = R.id.btnConfirm
            val btnConfirm: Button? = CommonUtils.findChildViewById(view, R.id.btnConfirm)
            if (btnConfirm != null) {
                id = R.id.container
                if (CommonUtils.findChildViewById<ConstraintLayout>(view, R.id.container) != null) {
                    id = R.id.ivLogo
                    if (CommonUtils.findChildViewById<ImageView>(view, R.id.ivLogo) != null) {
                        id = R.id.tvText
                        val tvText: TextView? = CommonUtils.findChildViewById(view, R.id.tvText)
                        if (tvText != null) {
                            id = R.id.tvTitle
                            val tvTitle: TextView? = CommonUtils.findChildViewById(view, R.id.tvTitle)
                            if (tvTitle != null) {
                                val root = view as FrameLayout
                                binding = ConfirmDialogBinding(root, btnClose, btnConfirm, tvText, tvTitle, 2)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Builds the exception message from the resource name of the first missing view, so a
        // layout that lacks tvTitle reports that ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Read in onViewCreated, so it must be assigned before then or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localization: Localization
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that views are not held after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if onCreateView did not set the binding.
        val viewBinding = binding ?: error("Required value was null.")

        val title = localization.translate(LocalizationKey.tournament_enter_title)
        viewBinding.tvTitle.text = title

        val text = localization.translate(LocalizationKey.tournament_enter)
        viewBinding.btnConfirm.text = text

        val closeClickListener = DialogClickListener(this, 0)
        viewBinding.btnClose.setOnClickListener(closeClickListener)

        val confirmClickListener = DialogClickListener(this, 1)

        viewBinding.btnConfirm.setOnClickListener(confirmClickListener)

        // Collection runs only while the lifecycle is at least STARTED and is suspended otherwise,
        // so the observer is not called while the dialog is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect(EnterTournamentStateObserver(this@EnterTournamentConfirmDialog))
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
