/*
 * Clears the widget back to the Default layout. A null argument always clears it. Otherwise the
 * widget is cleared only when the given layout is the one currently stored, so an outdated consume
 * cannot wipe a newer offer.
 */
package com.lannovia.app.domain.usecase.widget

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.widget.WidgetLayout
import com.lannovia.app.domain.repository.WidgetNotificationRepository
import com.lannovia.app.platform.WidgetServiceFacade
import logging.log

class ConsumeWidgetLayoutUseCase(
    private val widgetNotificationRepository: WidgetNotificationRepository,
) {

    suspend operator fun invoke(layout: WidgetLayout?) {
        if (layout == null) {
            widgetNotificationRepository.setLayout(WidgetLayout.Default)
            WidgetServiceFacade.updateWidgets()
            AppLogger.withTag(TAG).log("Consume all")
            return
        }
        val currentLayout = widgetNotificationRepository.getLayout()

        // If the stored layout was replaced, this call leaves it alone and only logs.
        if (currentLayout != layout) {
            AppLogger.withTag(TAG).log("Can't consume ${layout.key}")
            return
        }
        widgetNotificationRepository.setLayout(WidgetLayout.Default)
        WidgetServiceFacade.updateWidgets()
        AppLogger.withTag(TAG).log("Consume ${layout.key}")
    }

    /** The same as [invoke]. */
    suspend fun consume(layout: WidgetLayout?) = invoke(layout)

    companion object {
        private const val TAG = "CONSUME_WIDGET_LAYOUT"
    }
}
