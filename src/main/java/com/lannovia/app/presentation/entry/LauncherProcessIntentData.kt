/*
 * Chooses the widget layout to consume from launch intent data, and swallows any failure.
 */
package com.lannovia.app.presentation.entry

import com.lannovia.app.domain.model.widget.WidgetLayout

private suspend fun Launcher.processIntentData(intentData: Map<String, Any?>) {
    runCatching {
        // A key that maps to null counts as absent, so MinerBonus is used.
        val layout = if (intentData["widget_notification_action"] != null) null // Special case for widget notification
        else WidgetLayout.MinerBonus
        consumeWidgetLayoutUseCase.consume(layout)
    }
}
