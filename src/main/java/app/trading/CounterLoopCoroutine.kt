package app.trading

import java.util.concurrent.atomic.AtomicInteger

/** Consumes queued messages one by one until the pending counter drops to zero. */
suspend fun di.c_2.counterLoop() {
    // This must start with a pending count above zero. Each pass consumes one message and
    // decrements the count, and the loop stops when it reaches zero.
    check((e as AtomicInteger).get() > 0)
    do {
        qo.d1_2.k((b as jn.d0_2).w())
        val consumer = c as suspend (Any?) -> Unit
        val message = (d as ln.g_2).i()
        consumer(message)
    } while ((e as AtomicInteger).decrementAndGet() != 0)
}
