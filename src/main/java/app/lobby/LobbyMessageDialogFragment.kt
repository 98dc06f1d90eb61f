/*
 * Shows one lobby message in a dialog. onCreateView inflates the layout and builds the binding by
 * hand, and fails at once if any child view is missing. onViewCreated sets the delete button's
 * translated label and wires the close and delete clicks. It then starts two view-scoped
 * collectors, one for UI state and one for events. The binding exists only from onCreateView until
 * onDestroyView, so any code that touches it must run in that window.
 */
package app.lobby

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.lannovia.app.R
import com.trading.battle.presentation.home.lobby.messages.message.LobbyMessageViewModel
import com.lannovia.app.databinding.LobbyMessageDialogBinding
import app.analytics.LocalizationKey
import app.analytics.Localization
import app.signup.BaseDialogFragment
import javax.inject.Inject

class LobbyMessageDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * JvmField exposes this as a plain static field on the fragment class for Java callers.
         */
        @JvmField
        val INITIAL_INDEX = 0
    }

    /**
     * Nullable so onDestroyView can drop the view tree; it is non-null only between onCreateView
     * and onDestroyView.
     */
    @JvmField
    var binding: LobbyMessageDialogBinding? = null
    /**
     * viewModels ties the view model to this fragment, so it outlives view recreation and is the
     * same instance both collectors read.
     */
    val viewModel by viewModels<LobbyMessageViewModel>()

    /**
     * lateinit, so it must be injected before onViewCreated reads it for the delete label, or
     * access throws.
     */
    @Inject
    lateinit var localization: Localization

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false inflates without attaching to the container; the dialog attaches the
        // returned root itself.
        val resources = inflater.inflate(R.layout.lobby_message_dialog, container, false)

        // Each lookup throws with the missing ID's resource name, so a layout that lacks a view
        // fails here instead of at first use.
        val btnClose = ViewBindings.findChildViewById<ImageView>(resources, R.id.btnClose) ?: throw NullPointerException("Missing required view with ID: ${resources.resources.getResourceName(R.id.btnClose)}")

        val btnDelete = ViewBindings.findChildViewById<Button>(resources, R.id.btnDelete) ?: throw NullPointerException("Missing required view with ID: ${resources.resources.getResourceName(R.id.btnDelete)}")

        val container = ViewBindings.findChildViewById<LinearLayout>(resources, R.id.container) ?: throw NullPointerException("Missing required view with ID: ${resources.resources.getResourceName(R.id.container)}")

        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(resources, R.id.pbLoading) ?: throw NullPointerException("Missing required view with ID: ${resources.resources.getResourceName(R.id.pbLoading)}")

        val tvBody = ViewBindings.findChildViewById<TextView>(resources, R.id.tvBody) ?: throw NullPointerException("Missing required view with ID: ${resources.resources.getResourceName(R.id.tvBody)}")

        val tvDate = ViewBindings.findChildViewById<TextView>(resources, R.id.tvDate) ?: throw NullPointerException("Missing required view with ID: ${resources.resources.getResourceName(R.id.tvDate)}")

        this.binding = LobbyMessageDialogBinding(
            root = resources as FrameLayout,
            btnClose = btnClose,
            btnDelete = btnDelete,
            container = container,
            pbLoading = pbLoading,
            tvBody = tvBody,
            tvDate = tvDate,
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field keeps the fragment from holding views after its view is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then the window setup is
        // skipped.
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width, with height fitting the content, over a transparent window background.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView, so this throws only if it runs outside the view's
        // lifetime.
        val binding = binding ?: throw IllegalStateException("Required value was null.")
        binding.btnDelete.text = localization.translate(LocalizationKey.messages_delete)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Delete uses a shared listener created with mode 1 and bound to this fragment.
        binding.btnDelete.setOnClickListener(DismissOrSendClickListener(this, 1))
        // Each collect suspends until cancelled, so the two collectors need separate launches.
        // launchWhenStarted pauses them below STARTED and cancels them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectMessages()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectUnread()
        }
    }
}
