/*
 * Makes an EventSink callable as a function by passing each event to forward.
 */
package app.util.coroutine

import app.events.EventSink

class EventForwarder(private val receiver: EventSink) : (Event) -> Unit {
    override fun invoke(event: Event) {
        receiver.forward(event)
    }
}
