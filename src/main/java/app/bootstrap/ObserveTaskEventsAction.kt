package app.bootstrap

import com.trading.battle.data.sources.services.TaskService
import app.battle.flow.UiStateObserver

class ObserveTaskEventsAction(
    private val taskService: TaskService
) {

    suspend operator fun invoke() {

        val events = taskService.observeTaskEventsUseCase
            .provideValue()

        // Suspends until the events flow completes or the caller is cancelled.
        events.collect(
            UiStateObserver(taskService, 2)
        )
    }
}

// The names this file reads: the task events are those of the pending-reward repository the
// service's taskUseCase is over.
private fun app.filter.Predicate.provideValue() = (target as data.DataRepository).taskEvents()
