package tasks

import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation

/**
 * Cancels the suspended call when its task is cancelled.
 */
class CancelResumer(private val continuation: CancellableContinuation<*>) : OnCanceledListener {

    override fun onCanceled() {
        continuation.cancel(null)
    }
}
