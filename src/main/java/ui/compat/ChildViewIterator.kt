/*
 * Walks a ViewGroup's children by index and checks childCount on every hasNext call.
 */
package ui.compat

import android.view.View
import android.view.ViewGroup

internal class ChildViewIterator(
    private val group: ViewGroup,
) : MutableIterator<View> {

    var index: Int = 0

    /**
     * Decrementing first removes the child last returned by next and leaves index on the child
     * that slides into its slot.
     */
    override fun remove() = group.removeViewAt(--index)

    /**
     * getChildAt gives null for an index out of range, which is turned into an exception here.
     */
    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun hasNext() = index < group.childCount
}
