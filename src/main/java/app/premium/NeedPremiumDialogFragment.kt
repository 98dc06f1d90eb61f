/*
 * Shows the premium-required dialog. The view is inflated through a binding, and the title and
 * confirm label are localized. The message text comes from the view model's UI state. The binding
 * exists only between onCreateView and onDestroyView, so every access to it must fall inside that
 * window.
 */
package app.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Localization
import app.analytics.LocalizationKey
import app.signup.BaseDialogFragment
import app.ui.binding.NeedPremiumDialogBinding
import com.trading.battle.presentation.common.needpremium.NeedPremiumDialogViewModel
import javax.inject.Inject

/**
 * Диалог "Нужен премиум"
 */
class NeedPremiumDialogFragment : BaseDialogFragment() {

    @Inject lateinit var localization: Localization

    val viewModel: NeedPremiumDialogViewModel by viewModels()

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the destroyed view
     * hierarchy is not kept alive.
     */
    private var binding: NeedPremiumDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NeedPremiumDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists: a transparent background, full screen
        // width and a height that wraps the content.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = checkNotNull(binding)

        // Локализация
        b.tvTitle.text = localization.translate(LocalizationKey.premium_title)
        b.btnConfirm.text = localization.translate(LocalizationKey.premium_get)

        // Обработчики
        b.btnClose.setOnClickListener(DialogButtonListener(this, 0))
        // Both buttons use one listener class, and the action code 0 or 1 tells close from
        // confirm.
        b.btnConfirm.setOnClickListener(DialogButtonListener(this, 1))

        // Подписка на UI State
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses collection while the fragment is below STARTED, so the
            // message changes only while the dialog is started.
            viewModel.uiState.collect { state ->
                renderState(state as ErrorState)
            }
        }
    }

    private fun renderState(state: ErrorState) {
        // The cause the dialog was opened with.
        checkNotNull(binding).tvMessage.text = state.cause
    }

    companion object {
        const val instanceId = 0
    }
}
