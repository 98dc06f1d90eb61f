/*
 * Counts down once per second from a start value, handing each value to a caller's collector and
 * posting it with the battle on the handler holder's event flow, where listenerId tracks the
 * current count.
 */
package app.ads

import app.auth2.EmailAuthHandler
import app.model3.Battle
import app.model3.BattleRank as StateSnapshot
import app.notification.AppUtils
import app.state2.ListenerHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class CountdownTicker(
    private val seconds: Int,
    private val countdown: EmailAuthHandler,
    private val action: Battle
) {

    suspend fun emitCountdown(collector: FlowCollector<Int>) {
        var counter = seconds
        // A negative start emits nothing; a start of 2 yields 2, 1, 0 to the collector and to the
        // event flow, with only two waits because 0 skips the delay.
        if (counter < 0) return else collector.emit(counter)
        while (true) {
            val holder = countdown.holder as ListenerHolder
            holder.count = counter
            holder.event.emit(StateSnapshot(action, counter))
            if (counter > 0) delay(1000)
            if (--counter < 0) break else collector.emit(counter)
        }
    }
}

// The names this file reads: the handler's battle memory source, its count (listenerId) and its event flow.
private val EmailAuthHandler.holder get() = target
private var ListenerHolder.count: Int
    get() = listenerId
    set(value) { listenerId = value }
@Suppress("UNCHECKED_CAST")
private val ListenerHolder.event get() = flow as MutableSharedFlow<Any?>
