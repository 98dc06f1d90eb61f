/*
 * Cancellation callback of arity one that hands a waiter's value back to its MutexOwner; index
 * decides whether the owner field is set before the release.
 */
package app.semaphore

import kotlin.jvm.internal.Lambda

class SemaphoreCancelHandler(
   @JvmField val semaphore: MutexOwner,
   @JvmField val waiter: Waiter,
   @JvmField val index: Int
) : Lambda<Unit>(1), (Throwable?) -> Unit {
   override fun invoke(cause: Throwable?) {
      when(this.index) {
         0 -> { semaphore.release(waiter.value) } else -> {
            // Record the waiter's value on the semaphore before releasing it
            MutexOwner.ownerUpdater.set(semaphore, waiter.value)
            semaphore.release(waiter.value)
         }
      }
   }
}
