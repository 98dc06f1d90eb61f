/*
 * Cancellation callback for queued store messages: an update message hands the cause, or a new
 * CancellationException when the cause is null, to its completion, and other messages are ignored.
 */
package app.trading

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

class DataStoreCancelHandler(arity: Int) : Function2<StoreMessage, Throwable?, Unit>, Lambda<Unit>(arity) {
    override fun invoke(p1: StoreMessage, p2: Throwable?) {
        if(p1 is UpdateMessage)(p1.completion as jn.s_2).i0(p2 ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
    }
    companion object { val CANCEL_HANDLER = DataStoreCancelHandler(2) }
}
