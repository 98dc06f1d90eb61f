package app.queue

import app.analytics.events.Event
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The analytics events waiting for EventHub to send them.
 */
class EventQueue {
    val events = ConcurrentLinkedQueue<Event>()
}
