/*
 * Serves two flows from one collector class, and mode decides how each emitted value is cast. A
 * nonzero mode treats values as navigation events and either dismisses the dialog or finishes its
 * activity. Mode 0 treats values as MaintenanceState and renders them into the fragment's binding.
 * For a warning it shows formatted start and end dates, and otherwise it shows an
 * hours/minutes/seconds countdown. A flow paired with the wrong mode fails on the cast. State
 * rendering also needs the fragment's view to exist.
 */
package maintenance

import android.view.View
import com.lannovia.app.R
import kotlinx.coroutines.flow.FlowCollector
import app.analytics.LocalizationKey
import views.updateText
import java.util.concurrent.TimeUnit

class MaintenanceFlowCollector(
    private val fragment : MaintenanceDialogFragment,
    private val mode : Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when {
            // MaintenanceNavigationObserver passes 1 and MaintenanceStateObserver passes 0, so
            // each observer gets its own branch.
            mode != 0 -> {
                val maintenanceNavigation = value as MaintenanceNavigation
                when {
                    // A navigation value that matches neither comparison is ignored.
                    maintenanceNavigation == MaintenanceStatus.ACTIVE -> {
                        fragment.dismiss()
                    }
                    maintenanceNavigation == MaintenanceStatus.FINISHED -> {
                        fragment.requireActivity().finish()
                    }
                }
            }
            else -> {
                val state = value as MaintenanceState
                // Throws IllegalStateException if a state arrives after onDestroyView has cleared
                // the binding.
                val binding = checkNotNull(fragment.binding)
                val textTitle = binding.tvTitle
                val textSubTitle = binding.tvText
                val btnDone = binding.btnDone
                val viewCancel = binding.btnClose
                val icon = binding.ivIcon
                val timerContainer = binding.llTimer
                val textSubText = binding.tvSubText

                val isWarning = state.isWarning
                textTitle.text = when {
                    isWarning -> fragment.localization.translate(LocalizationKey.maintenance_title)
                    else -> fragment.localization.translate(LocalizationKey.maintenance_title)
                }
                // Only the warning state can be cancelled. A blocking state keeps the dialog up.
                fragment.setCancelable(isWarning)
                // The done button needs both a warning and a finished load.
                btnDone.visibility = if (isWarning && !state.isLoading) View.VISIBLE else View.GONE
                textTitle.visibility = if (!state.isLoading) View.VISIBLE else View.GONE
                textSubTitle.visibility = if (!state.isLoading) View.VISIBLE else View.GONE
                // The timer and the close button are mutually exclusive: the timer shows only when
                // blocked, and close shows only on warning.
                timerContainer.visibility = if (isWarning) View.GONE else View.VISIBLE
                viewCancel.visibility = if (isWarning) View.VISIBLE else View.GONE

                textSubTitle.text = when {
                    isWarning -> {
                        icon.setImageResource(R.drawable.svg_maintenance_clock)
                        val formatter = fragment.dateTimeFormatter
                        fragment.localization.translate(
                            LocalizationKey.maintenance_warning_text,
                            state.startDate?.format(formatter),
                            state.endDate?.format(formatter)
                        )
                    }
                    else -> {
                        icon.setImageResource(R.drawable.svg_maintenance)

                        // The timeLeft seconds are split into clock parts. For example, 3725 gives
                        // 1 hour, 62 − 60 = 2 minutes, and 3725 − 3720 = 5 seconds.
                        val seconds = state.timeLeft
                        val hours = TimeUnit.SECONDS.toHours(seconds)
                        val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.SECONDS.toHours(
                                seconds
                            )
                        )
                        val second = TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.SECONDS.toMinutes(
                                seconds
                            )
                        )

                        // %02d pads to two digits, so 5 becomes "05". An hour count above 99
                        // simply prints more digits.
                        binding.tvHour.updateText(String.format("%02d", hours))
                        binding.tvMinute.updateText(String.format("%02d", minutes))
                        binding.tvSecond.updateText(String.format("%02d", second))

                        fragment.localization.translate(LocalizationKey.maintenance_block_text)
                    }
                }

                textSubText.updateText( fragment.localization.translate(LocalizationKey.maintenance_sub_text) )
            }
        }
    }
}
