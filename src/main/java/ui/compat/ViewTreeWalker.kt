package ui.compat

import android.view.View
import android.view.ViewGroup
import app.sequence.CoroutineCollector

@JvmInline
internal value class ViewTreeWalker(private val view: View) {

    suspend fun CoroutineCollector<View>.walk() {
        collect(view)
        if (view is ViewGroup) collectIterator(TreeIterator(ChildViewIterator(view), ViewGroupConverter))
    }
}
