/*
 * Yields a view, then every descendant in depth-first pre-order, inside a sequence builder.
 */
package ui.compat

import android.view.View
import android.view.ViewGroup

@JvmInline
internal value class ViewTreeWalker(private val view: View) {

    suspend fun SequenceScope<View>.walk() {
        yield(view)
        if (view is ViewGroup) yieldAll(TreeIterator(ChildViewIterator(view), ViewGroupConverter))
    }
}
