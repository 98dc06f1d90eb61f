package app.bootstrap

import com.trading.battle.data.sources.services.TaskService
import app.analytics.LocalizationKey
import app.model3.CurrencyRates
import app.model3.DomainTypeAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

class ObserveTaskEventsAction(
    private val taskService: TaskService
) {

    suspend operator fun invoke() {

        val events = taskService.observeTaskEventsUseCase
            .provideValue()

        // Suspends until the events flow completes or the caller is cancelled.
        events.collect(
            TaskArrangedObserver(taskService)
        )
    }
}

// The names this file reads: the task events are those of the pending-reward repository the
// service's taskUseCase is over.
private fun app.filter.Predicate.provideValue() = (target as data.DataRepository).taskEvents()

/** Arranges each task event and tells the user with an apology (UiStateObserver's branch 2). */
class TaskArrangedObserver(val target: TaskService) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
                val arrangement = value as DomainTypeAmount
                if (arrangement is DomainTypeAmount) {
                    val svc = target
                    val type = arrangement.type
                    val domain = arrangement.domain
                    val amount = arrangement.amount
                    // The arrangement runs asynchronously; the log line and apology event below
                    // are emitted without waiting for it.
                    CoroutineScope(Dispatchers.Default + svc.serviceJob).launch {
                        svc.arrangeTaskUseCase(type, domain, amount)
                    }
                    Timber.i("Task: arranged")
                    val info = CurrencyRates(
                        LocalizationKey.task_apology_title,
                        LocalizationKey.task_apology_body,
                        LocalizationKey.task_apology_button
                    )
                    // Emitted the way RunTasksCollector tells of completed tasks.
                    svc.emitAppEventsUseCase.store.isPremiumUser(info)
                }
    }
}
