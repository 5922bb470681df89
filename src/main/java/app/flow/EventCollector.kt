package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's shared flow collector: each value that a flow emits goes to [owner], tagged with [kind]
 * (which of the owner's collections it came from).
 *
 * An owner that handles several collections implements [Sink]; an owner that is itself a collector
 * or a one-argument function (an event handler) gets the value directly.
 */
class EventCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {

    /** An owner that takes the values of its collections, told apart by kind. */
    fun interface Sink {
        suspend fun onEvent(kind: Int, value: Any?)
    }

    override suspend fun emit(value: Any?) = handleDataState(value)

    @Suppress("UNCHECKED_CAST")
    suspend fun handleDataState(value: Any?) {
        when (owner) {
            is Sink -> owner.onEvent(kind, value)
            is FlowCollector<*> -> (owner as FlowCollector<Any?>).emit(value)
            is Function1<*, *> -> (owner as (Any?) -> Any?).invoke(value)
            else -> throw IllegalStateException("no handler for collection $kind of $owner")
        }
    }
}
