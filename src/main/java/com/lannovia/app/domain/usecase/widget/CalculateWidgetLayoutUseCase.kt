/*
 * Chooses one widget offer layout and saves it, so that the offers rotate and are spaced out in
 * time. Shown layouts are stored as "key:time" strings and parsed into a map. A layout can be
 * picked if it was never shown, or if it was last shown more than 86,400,000 ms ago. The checks
 * run in a fixed order: DailyBonus, Miner, Battle, MinerBonus, then Trading. The first one that
 * passes calls updateWidgetLayout, and if none passes the layout falls back to Default.
 */
package com.lannovia.app.domain.usecase.widget

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.miner.Miner
import com.lannovia.app.domain.model.widget.WidgetLayout
import com.lannovia.app.domain.repository.MinerRepository
import com.lannovia.app.domain.repository.WidgetNotificationRepository
import com.lannovia.app.domain.service.ChronosService
import com.lannovia.app.platform.WidgetServiceFacade
import logging.log

class CalculateWidgetLayoutUseCase(
    private val widgetNotificationRepository: WidgetNotificationRepository,
    private val minerRepository: MinerRepository,
) {

    suspend operator fun invoke() {
        AppLogger.withTag(TAG).log("Start")

        val lastShown = widgetNotificationRepository.getLastShowTime()
        // No offer is shown until FETCH_INTERVAL_PAUSE has passed since the last one. For example,
        // a layout shown at time T blocks this call until T + 7,200,000.
        if (lastShown + FETCH_INTERVAL_PAUSE > ChronosService.now()) {
            AppLogger.withTag(TAG).log("Can't show an offer if ${lastShown / 60000} minutes from previous is not expired")
            return
        }

        val shown = widgetNotificationRepository.getShownLayouts()
            .mapNotNull { entry ->
                val parts = entry.split(":")
                if (parts.isEmpty()) return@mapNotNull null
                // An entry with no colon uses the whole string as both key and time. A time that
                // is not a number becomes 0, so that layout counts as consumed and can be shown
                // again.
                parts.first() to (parts.last().toLongOrNull() ?: 0L)
            }
            .toMap()
        // Layouts last shown more than a day ago
        val consumed = shown.filterValues { it + 86_400_000 < ChronosService.now() }

        val availableLayouts = WidgetLayout.entries
            .filter { !shown.containsKey(it.key) || consumed.containsKey(it.key) }
            .associateWith { consumed[it.key] ?: 0L }
        AppLogger.withTag(TAG).log("Available: ${availableLayouts.keys.joinToString { it.key }}")

        if (availableLayouts.containsKey(WidgetLayout.DailyBonus)) {
            val expiration = widgetNotificationRepository.getDailyBonusTime()
            // A stored time of 0 means no bonus time is set. DailyBonus is offered only once a
            // nonzero time has passed.
            if (expiration != 0L && expiration < ChronosService.now()) {
                updateWidgetLayout(shown, WidgetLayout.DailyBonus)
                return
            }
        }

        if (availableLayouts.containsKey(WidgetLayout.Miner)) {
            // Miner is offered only when no miner has the Available status.
            val availableMiners = minerRepository.getMiners().filter { it.status == Miner.Status.Available }
            if (availableMiners.isEmpty()) {
                updateWidgetLayout(shown, WidgetLayout.Miner)
                return
            }
        }

        if (availableLayouts.containsKey(WidgetLayout.Battle)) {
            updateWidgetLayout(shown, WidgetLayout.Battle)
            return
        }

        if (availableLayouts.containsKey(WidgetLayout.MinerBonus)) {
            val availableMiners = minerRepository.getMiners().filter { it.status == Miner.Status.Available }
            if (availableMiners.isNotEmpty()) {
                val miner = availableMiners.first()
                // MinerBonus needs the first available miner's timestamp to be more than 300,000
                // ms old.
                if (miner.timestamp + 300_000 < ChronosService.now()) {
                    updateWidgetLayout(shown, WidgetLayout.MinerBonus)
                    return
                }
            }
        }

        if (availableLayouts.containsKey(WidgetLayout.Trading)) {
            updateWidgetLayout(shown, WidgetLayout.Trading)
            return
        }

        AppLogger.withTag(TAG).log("No available offers")
        widgetNotificationRepository.setLayout(WidgetLayout.Default)
        WidgetServiceFacade.updateWidgets()
    }

    /**
     * This receives the full shown map, so every stored entry is written back along with the new
     * stamp.
     */
    private suspend fun updateWidgetLayout(consumed: Map<String, Long>, layout: WidgetLayout) {
        // Keys already in the map are kept, and the chosen one is stamped with now; a layout
        // with no stored entry gets one added.
        val changed = (consumed + (layout.key to ChronosService.now())).map {
            val isChange = it.key == layout.key
            val value = if (isChange) ChronosService.now() else it.value
            "${it.key}:$value"
        }.toSet()
        // This timestamp is the one the pause check in invoke reads next time.
        widgetNotificationRepository.setLastShowTime(ChronosService.now())
        widgetNotificationRepository.setShownLayouts(changed)
        widgetNotificationRepository.setLayout(layout)
        WidgetServiceFacade.updateWidgets()
        AppLogger.withTag(TAG).log("Show offer: ${layout.key}")
    }

    companion object {
        private const val TAG = "CALCULATE_WIDGET_LAYOUT"
        /**
         * Milliseconds, the same unit as the day length used above, so this is two hours.
         */
        private const val FETCH_INTERVAL_PAUSE = 7_200_000L
    }
}
