package app.ads

import app.auth2.EmailAuthHandler
import app.model3.Battle
import app.model3.StateSnapshot
import app.notification.AppUtils
import app.state2.ListenerHolder
import kotlinx.coroutines.flow.FlowCollector

class CountdownTicker(
    private val seconds: Int,
    private val countdown: EmailAuthHandler,
    private val action: Battle
) {

    suspend fun emitCountdown(collector: FlowCollector<Int>) {
        var counter = seconds
        if (counter < 0) return else collector.emit(counter)
        while (true) {
            val holder = countdown.holder as ListenerHolder
            holder.count = counter
            holder.event.emit(StateSnapshot(action, counter))
            if (counter > 0) AppUtils.delay(1000)
            if (--counter < 0) break else collector.emit(counter)
        }
    }
}
