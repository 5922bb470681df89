package cache

import events.EventChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** The channel factory (kotlinx's Channel(capacity, onBufferOverflow), with its defaults mask). */
object ComposeHelpers {
    /**
     * A channel of [capacity]; bit 1 of [defaults] leaves the capacity at its default (rendezvous),
     * bit 2 the overflow at SUSPEND, bit 4 the handler of undelivered elements unset.
     */
    @JvmStatic
    fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow?): EventChannel =
        EventChannel(
            Channel(
                if (defaults and 1 != 0) Channel.RENDEZVOUS else capacity,
                if (defaults and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            )
        )
}
