/*
 * Shows a full-screen dialog asking the user to allow notifications, with every label taken from
 * Localization. Button taps go to NotificationPermissionViewModel as actions. The dialog collects
 * the view model's state, which picks the description, and its events, which either dismiss the
 * dialog or start the system permission request. That request uses a launcher registered in
 * onCreate and stored on NotificationPermissionHelper, which onDestroy sets back to null.
 */
package notification.permission.ui

import android.Manifest
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.analytics.NotificationPermissionHelper
import app.signup.BaseDialogFragment
import com.lannovia.app.databinding.NotificationPermissionDialogBinding
import com.trading.battle.presentation.notification.NotificationPermissionMVI
import com.trading.battle.presentation.notification.NotificationPermissionViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import notification.permission.ui.NotificationSource as NotificationSourceUi

class NotificationPermissionDialog : BaseDialogFragment() {

    private var _binding: NotificationPermissionDialogBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has set _binding.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject lateinit var localization: Localization
    @Inject lateinit var notificationPermissionHelper: NotificationPermissionHelper

    private val viewModel: NotificationPermissionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration has to happen before the fragment is started, and onCreate meets that. The
        // result callback is empty, so a grant or denial is not acted on here.
        notificationPermissionHelper.permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NotificationPermissionDialogBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the helper's reference so it no longer holds a launcher registered by this
        // destroyed fragment.
        notificationPermissionHelper.permissionLauncher = null
    }

    override fun onStart() {
        super.onStart()
        // The transparent background and full-screen size are applied only when the dialog has a
        // window.
        with(dialog?.window) {
            if (this != null) {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            this?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses are consumed while the dialog is shown
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        }
        binding.tvTitle.text = localization.translate(LocalizationKey.request_notification_title)
        binding.tvHint.text = localization.translate(LocalizationKey.request_notification_hint)
        binding.btnOk.text = localization.translate(LocalizationKey.request_notification_yes)
        binding.tvSkip.text = localization.translate(LocalizationKey.request_notification_no)
        // Assignment replaces any paint flags the view already had, so anti-aliasing is set again
        // along with the underline.
        binding.tvSkip.paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // OK sends SECOND and skip sends FIRST; the view model decides what each leads to.
        binding.btnOk.setOnClickListener {
            viewModel.onAction(NotificationPermissionActions.SECOND)
        }
        binding.tvSkip.setOnClickListener {
            viewModel.onAction(NotificationPermissionActions.FIRST)
        }
        // State and events each get their own coroutine because collect does not return, and a
        // single coroutine would never reach the second flow. Both are cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                handleState(state as NotificationPermissionMVI.State)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                handleEvent(event as NotificationPermissionMVI.Event)
            }
        }
    }

    /**
     * Only the description depends on state: the source of the request selects which localized
     * text is shown.
     */
    private fun handleState(state: NotificationPermissionMVI.State) {
        binding.tvDesc.text = localization.translate(
            when (state.source) {
                NotificationSourceUi.LOBBY -> LocalizationKey.request_notification_permission_lobby
                NotificationSourceUi.TRAILING_STOP_LOSS -> LocalizationKey.request_notification_permission_tp_sl
                NotificationSourceUi.DAILY_REWARD -> LocalizationKey.request_notification_permission_daily
            }
        )
    }

    /**
     * DismissEvent closes the dialog. A source event requests POST_NOTIFICATIONS through the
     * helper's launcher and does nothing while that launcher is null.
     */
    private fun handleEvent(event: NotificationPermissionMVI.Event) {
        when (event) {
            NotificationPermissionMVI.Event.DismissEvent -> dismiss()
            is NotificationPermissionMVI.Event.NotificationPermissionSourceEvent -> {
                val helper = notificationPermissionHelper
                // The runtime notification permission exists from Android 13 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    helper.permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }
}
