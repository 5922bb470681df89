/*
 * Joins two Modifiers into one by passing each traversal to first and then to second. foldIn
 * visits first's elements before second's, while foldOut runs in reverse, from second's last
 * element back to first's. all and any stop early across the pair. toString folds with
 * CommaJoiner, starting from an empty string, and wraps the result in brackets.
 */
package app.core

import androidx.compose.ui.Modifier

class CombinedFoldable(val first: Modifier, val second: Modifier) : Modifier {
    override
    fun <R> foldIn(
        initial: R,
        operation: (R, Modifier.Element) -> R
    ): R {
        val foldFirst = first.foldIn(initial, operation)
        return second.foldIn(foldFirst,operation)
    }

    override
    /**
     * The inner fold over second runs first, so its elements are visited before first's elements,
     * in reverse order.
     */
    fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        first.foldOut(second.foldOut(initial, operation), operation)

    override
    fun all(predicate: (Modifier.Element) -> Boolean): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    override
    fun any(predicate: (Modifier.Element) -> Boolean): Boolean {
        return first.any(predicate) || second.any(predicate)
    }

    override
    fun equals(other: Any?): Boolean {
        return other is CombinedFoldable && first == other.first && second == other.second
    }

    override
    fun hashCode(): Int {
        return second.hashCode() * 31 + first.hashCode()
    }

    override
    fun toString(): String {
        val initial = "" as Any?
        val joiner = CommaJoiner

        // The cast holds because CommaJoiner returns a String when acc is a String. For example,
        // elements A and B give "A, B" and then "[A, B]".
        val joined = foldIn(initial, joiner) as String
        val prefix = "["
        return prefix + joined + ']'
    }
}
