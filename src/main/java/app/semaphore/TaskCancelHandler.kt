/*
 * Cancellation callback whose index chooses the action: 0 releases a LoadErrorB target, any other
 * value cancels a CancellationTokenSource target.
 */
package app.semaphore

import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.jvm.internal.Lambda

class TaskCancelHandler(@JvmField val target: Any, @JvmField val index: Int) : Lambda<Unit>(1), (Throwable?) -> Unit {
   override fun invoke(cause: Throwable?) {
      when(this.index) {
         // A target of the wrong type for its index throws ClassCastException.
         0 -> { (this.target as LoadErrorB).release() } else -> { (this.target as CancellationTokenSource).cancel() }
      }
   }
}
