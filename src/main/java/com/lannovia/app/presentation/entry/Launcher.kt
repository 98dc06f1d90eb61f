package com.lannovia.app.presentation.entry

import com.lannovia.app.domain.usecase.widget.ConsumeWidgetLayoutUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The Compose version's start: it runs the launch steps (the Launcher* functions beside it) and
 * tells the screen where to go through [events]. Of its steps the tree holds only those beside it.
 */
class Launcher(
    val consumeWidgetLayoutUseCase: ConsumeWidgetLayoutUseCase,
) {
    /** A launch step that was cut short and is to run again. */
    enum class InterruptedAction { SignUp }

    /** Where the screen goes next. */
    sealed interface Event {
        data object NavToReconnect : Event
    }

    /** The running sign-up, which a timeout cuts short. */
    var timeoutJob: Job? = null

    /** The step cut short, if any. */
    var interruptedAction: InterruptedAction? = null

    private val eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 16)

    val events: SharedFlow<Event> = eventFlow.asSharedFlow()

    suspend fun sendEvent(event: Event) = eventFlow.emit(event)
}
