/*
 * Records a reward task: invoke builds a RewardTask with id 0, the domain's name, the reward
 * source, the amount and the current epoch time, then inserts it through the arrange use case's
 * repository.
 */
package app.bootstrap

import com.trading.battle.data.sources.services.TaskService
import timber.log.Timber
import app.model3.RewardSource
import app.model3.Domain
import app.model3.RewardTask
import java.util.Date

class ArrangeTaskAction(
    private val taskService: TaskService,
    private val task: RewardSource,
    private val taskInfo: Domain,
    private val amount: Double
) {

    suspend operator fun invoke() {

        runCatching {

            val usecase =
                taskService.arrangeTaskUseCase

            // The positional order here must match the RewardTask constructor, because the
            // arguments are passed without names.
            val rewardTask = RewardTask(
                0,
                taskInfo.name,
                task,
                amount,
                Date().time,
                ""
            )

            usecase.repository.insertTask(rewardTask)

        }.onFailure {
            // Any exception from building or inserting the task stops here, so callers of invoke
            // never see it.
            Timber.e(it)
        }
    }
}

// The name this file reads: the arrangement's repository is the pending-reward repository the
// service's TraceEncoder is over.
private val app.core.TraceEncoder.repository get() = traceTarget as data.DataRepository
