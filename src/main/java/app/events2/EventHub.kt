/*
 * Buffers analytics events in a shared queue and sends them on a fixed tick. enqueue admits only
 * events whose class has a trigger. While throttled is true, each tick launches one send: it polls
 * an event, maps it through its trigger to a name and value, and passes it to the transport. A
 * failed send goes back into the queue, and every thirtieth tick also enqueues a session length
 * event.
 */
package app.events2

import app.analytics.events.Event
import app.analytics.events.EventTrigger
import app.analytics.events.RewardGainEvent
import app.analytics.events.RewardGainTrigger
import app.analytics.events.ScreenChangeEvent
import app.analytics.events.ScreenChangeTrigger
import app.analytics.events.SessionLengthEvent
import app.analytics.events.UntimedEvent
import app.queue.EventQueue
import app.retry.IdempotentCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class EventHub(
    val scope: CoroutineScope,
    val transport: IdempotentCreator,
    val queue: EventQueue
) {
    /**
     * Keys match only the exact runtime class, so a subclass of a listed event has no entry and is
     * neither queued nor sent.
     */
    val handlers = mapOf<KClass<out Event>, EventTrigger>(
        RewardGainEvent::class to RewardGainTrigger(1),
        UntimedEvent::class to RewardGainTrigger(0),
        ScreenChangeEvent::class to ScreenChangeTrigger()
    )
    /**
     * The first tick arrives after RATE_LIMIT_MS and then one every RATE_LIMIT_MS, and the loop
     * below consumes them one at a time.
     */
    val ticker: ReceiveChannel<Unit> = ticker(
        delayMillis = RATE_LIMIT_MS,
        initialDelayMillis = RATE_LIMIT_MS
    )

    var throttled = false
    var failureCount = 0

    fun enqueue(event: Event) {
        if (handlers.containsKey(event::class)) queue.events.offer(event)
    }

    init {
        scope.launch {
            for (tick in ticker) {
                if (!throttled) {
                    // When not throttled, a tick only adds another RATE_LIMIT_MS wait and sends
                    // nothing.
                    delay(RATE_LIMIT_MS)
                } else {
                    // Each send runs in its own child coroutine, so a slow transport call does not
                    // hold up the handling of later ticks.
                    scope.launch {
                        val event = if (queue.events.isEmpty()) null
                        else runCatching { queue.events.poll() }.getOrNull()
                        if (event == null) return@launch
                        val trigger = handlers[event::class] ?: return@launch
                        // A null from evaluate drops the polled event without sending it or
                        // putting it back.
                        val (name, value) = trigger.evaluate(event) ?: return@launch
                        runCatching {
                            transport.addIgnoringExisting(event.timestamp, name, value)
                        }.onFailure {
                            // Put the event back so it is sent again later
                            queue.events.offer(event)
                        }
                    }

                    // Every N dispatches, report a session length event
                    if (++failureCount >= SESSION_EVENT_EVERY_N_EXECUTIONS) {
                        // failureCount rises on every throttled tick, not only on failures. The
                        // thirtieth tick enqueues SessionLengthEvent(30) and the count restarts at
                        // 0.
                        enqueue(SessionLengthEvent(failureCount))
                        failureCount = 0
                    }
                }
            }
        }
    }

    companion object {
        const val RATE_LIMIT_MS = 1_000L
        const val SESSION_EVENT_EVERY_N_EXECUTIONS = 30
    }
}
