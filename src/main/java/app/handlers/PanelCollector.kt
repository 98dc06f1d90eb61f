package app.handlers

import androidx.fragment.app.Fragment
import app.ui.binding.DealPanelBinding
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * The trading panel's extra-bonus label against the rewarded ad's cooldown (seconds left): while it
 * runs the label shows the minutes and seconds left and is disabled; at 0 it shows the panel's own
 * bonus label again. kind is the number the fragment passes (12); it selects nothing else.
 */
internal class PanelCollector(
    private val kind: Int,
    private val binding: DealPanelBinding,
    private val fragment: Fragment
) : FlowCollector<Int> {
    private val label: CharSequence = binding.extraBonusText.text

    override suspend fun emit(value: Int) {
        binding.extraBonusText.text = if (value > 0) {
            String.format(Locale.US, "%d:%02d", value / 60, value % 60)
        } else {
            label
        }
        binding.extraBonusText.isEnabled = value == 0
    }
}
