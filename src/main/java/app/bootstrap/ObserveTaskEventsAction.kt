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
