/*
 * Handles each tick of the task pipeline: emit passes it to runTasks, which asks the run-tasks use
 * case whether tasks are settled. Only on a true result does it build a task-complete notification
 * from three localization keys and hand it to the app-events use case's store.
 */
package app.bootstrap

import com.trading.battle.data.sources.services.TaskService
import timber.log.Timber
import app.model3.CurrencyRates
import app.analytics.LocalizationKey
import kotlinx.coroutines.flow.FlowCollector

class RunTasksCollector(
    private val taskService: TaskService
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        runTasks(value)
    }

    suspend fun runTasks(i: Int) {

        // A throwing checkSettled is swallowed, so onSuccess is skipped and no notification is
        // built for that tick.
        runCatching {

            val useCase =
                taskService.runTasksUseCase

            useCase.checkSettled()

        }.onSuccess { success ->

            Timber.i("Task: $success")

            // A false result is logged but sends nothing.
            if (success) {
                val notification = CurrencyRates(
                    LocalizationKey.task_complete_title,
                    LocalizationKey.task_complete_body,
                    LocalizationKey.task_complete_button
                )

                val emitUseCase =
                    taskService.emitAppEventsUseCase

                emitUseCase.store.isPremiumUser(notification)
            }
        }
    }
}
