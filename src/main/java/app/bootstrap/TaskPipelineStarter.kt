/*
 * Runs RunTasksCollector on a timer: start suspends while collecting a flow that waits 30 seconds
 * before each emission of a falling counter. The flow is produced on Dispatchers.IO, with
 * ServiceStartedLogger on start and ErrorHandler for upstream errors.
 */
package app.bootstrap

import com.trading.battle.data.sources.services.TaskService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class TaskPipelineStarter(
    private val taskService: TaskService
) {

    suspend fun start() {

        flow {

            var i = Int.MAX_VALUE

            while (true) {

                delay(30_000)
                emit(i)

                // From Int.MAX_VALUE the last value emitted is 0; i then becomes -1 and the loop
                // ends.
                if (--i <= -1) break
            }

        }
            .flowOn(Dispatchers.IO)
            .onStart(ServiceStartedLogger(2, null) as suspend FlowCollector<Int>.() -> Unit)
            .catch(ErrorHandler(1, null) as suspend FlowCollector<Int>.(Throwable) -> Unit)
            .collect(
                RunTasksCollector(taskService)
            )
    }
}
