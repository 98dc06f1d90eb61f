package com.lannovia.app.platform

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The bridge to the platform's widgets: the domain asks for a redraw, the widget listens on
 * [updates].
 */
object WidgetServiceFacade {
    private val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Redraw requests of the widgets. */
    val updates: SharedFlow<Unit> = requests.asSharedFlow()

    /** Asks the widgets to redraw from the stored layout. */
    fun updateWidgets() {
        requests.tryEmit(Unit)
    }
}
