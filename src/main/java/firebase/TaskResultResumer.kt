package firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes a suspended Firebase call when its task completes. Kind 0 reduces the task to whether it
 * succeeded; the task's exception is not delivered.
 */
class TaskResultResumer<T>(
    private val continuation: CancellableContinuation<Boolean>,
    private val kind: Int
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        if (continuation.isActive) {
            continuation.resume(task.isSuccessful)
        }
    }
}
