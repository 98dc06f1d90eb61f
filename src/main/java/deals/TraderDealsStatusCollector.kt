/*
 * Passes each eventFlow event to handleEvent, and suspends until the collecting coroutine is
 * cancelled.
 */
package deals

internal suspend fun TraderDealsFragment.collectEvents() {
    viewModel.eventFlow.collect { event ->
        handleEvent(event)
    }
}
