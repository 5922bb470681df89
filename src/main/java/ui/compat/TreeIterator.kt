/*
 * Iterates a tree depth-first in pre-order. After an item is returned, its children come before
 * its next siblings. Parent iterators wait on a stack until the children are exhausted.
 */
package ui.compat

internal class TreeIterator<T>(
    private var current: Iterator<T>,
    private val childSelector: (T) -> Iterator<T>?,
) : Iterator<T> {

    private val stack = mutableListOf<Iterator<T>>()

    override fun hasNext(): Boolean = current.hasNext()

    override fun next(): T = current.next().apply {
        childSelector(this)?.let {
            if (it.hasNext()) {
                stack.add(current)
                current = it
                return@apply
            }
        }
        // Exhausted iterators are popped here so that hasNext only needs to check current. After
        // the last leaf, this climbs to the nearest ancestor that still has siblings left.
        while (!current.hasNext() && stack.isNotEmpty()) {
            current = stack.last()
            stack.removeLast()
        }
    }
}
