package streams

import kotlinx.coroutines.channels.Channel

/** Channel factory of the history screen's queues (search queries, pending deletes). */
object Streams {
    /**
     * A new channel; [capacity] as Channel's, [defaults] the mask of arguments left at their defaults
     * (7: every optional argument, i.e. a rendezvous channel with no overflow or undelivered handlers).
     */
    fun cachedNew(capacity: Int, defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): Channel<Any?> =
        if (defaults and 1 != 0) Channel() else Channel(capacity)
}
