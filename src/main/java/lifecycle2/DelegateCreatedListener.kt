/*
 * Holds one target fixed by the constructor and serves two callbacks on it: dispatchViewportHint
 * treats it as a PageFetcherSnapshot and onDelegateCreated treats it as a DeferredLifecycleHelper.
 * Each method casts target, so calling the one that does not match the constructor used fails with
 * a cast error.
 */
package lifecycle2

import androidx.paging.PageFetcherSnapshot
import androidx.paging.ViewportHint
import androidx.paging.o1_2
import androidx.work.impl.model.break__2
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import app.dispatch.SwitchLambda

class DelegateCreatedListener : OnDelegateCreatedListener<LifecycleDelegate> {

    // Either a PageFetcherSnapshot or a DeferredLifecycleHelper, depending on the constructor used.
    @JvmField
    val target: Any?

    constructor(pageFetcherSnapshot: PageFetcherSnapshot<*, *>) {
        target = pageFetcherSnapshot
    }

    constructor(helper: DeferredLifecycleHelper<*>?) {
        target = helper
    }

    fun dispatchViewportHint(viewportHint: ViewportHint) {
        val instance = target as PageFetcherSnapshot<*, *>
        val hintHandler = instance.else__3

        (hintHandler.throw__3 as break__2).goto__3(
            viewportHint as? o1_2,
            SwitchLambda(viewportHint, 17)
        )
    }

    /**
     * Stores the new delegate in if__4 first, then runs each queued ModelListener in iteration
     * order; clearing new__3 afterwards keeps a later call from running the same entries again.
     */
    override fun onDelegateCreated(lifecycleDelegate: LifecycleDelegate?) {
        @Suppress("UNCHECKED_CAST")
        val instance = target as DeferredLifecycleHelper<LifecycleDelegate>

        instance.if__4 = lifecycleDelegate

        val iterator = instance.new__3.iterator()
        while ( iterator.hasNext()) {
            val next = iterator.next()
            val layoutListener = next as ModelListener
            layoutListener.run()
        }
        instance.new__3.clear()
        instance.for__3 = null
    }
}
