/*
 * Child selector for TreeIterator. It gives a ViewGroup's children iterator, or null for a leaf
 * view.
 */
package ui.compat

import android.view.View
import android.view.ViewGroup

internal object ViewGroupConverter : (View) -> ChildViewIterator? {
    override fun invoke(view: View) =
        (view as? ViewGroup)?.let { ChildViewIterator(it) }
}
