/*
 * Wraps a coroutine context and passes reads, folding, equality and hashing straight to the
 * wrapped delegate. Combining with plus or minusKey builds the result from the delegate and wraps
 * it in ContextWrapper. If the element under ContextElement.Key was an AdTypeIds that the result
 * no longer holds, that old element's importFlag is reset to 0.
 */
package app.context

import app.coroutines.ContextElement
import kotlin.coroutines.CoroutineContext

abstract class ForwardingCoroutineContext(
    public val delegate: CoroutineContext
) : CoroutineContext by delegate {
    final override fun equals(other: Any?): Boolean = delegate == other

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        delegate.fold(initial, operation)

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        delegate[key]

    final override fun hashCode(): Int = delegate.hashCode()

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val newScope = delegate.minusKey(key)
        val oldElement = delegate[ContextElement.Key]
        val newElement = newScope[ContextElement.Key]

        // Clear the flag on the previous element once it is replaced
        when {
            // The old element is left alone when the result still holds an equal element, as after
            // removing an unrelated key.
            oldElement is AdTypeIds && oldElement != newElement -> oldElement.importFlag = 0
        }

        return ContextWrapper(newScope)
    }

    final override fun plus(context: CoroutineContext): CoroutineContext {
        val newScope = delegate + context
        val oldElement = delegate[ContextElement.Key]
        val newElement = newScope[ContextElement.Key]

        // Clear the flag on the previous element once it is replaced
        when {
            oldElement is AdTypeIds && oldElement != newElement -> oldElement.importFlag = 0
        }

        return ContextWrapper(newScope)
    }

    final override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"
}
