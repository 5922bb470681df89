package events

import kotlinx.coroutines.channels.Channel

/**
 * A rendezvous channel of app events (SharedFlows.stateSource): a sender [emit]s, one collector
 * receives each event.
 */
class EventChannel(private val channel: Channel<Any?> = Channel()) : Channel<Any?> by channel {
    suspend fun emit(value: Any?) = channel.send(value)
}
