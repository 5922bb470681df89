/*
 * Suspends until a Lifecycle reaches at least STARTED, and returns at once when it is already
 * there.
 */
package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleWaiter {

    suspend fun awaitStarted(owner: Lifecycle) {
        if (owner.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val o = ApplicationCImpl(continuation)
                observer = o
                owner.addObserver(o)
            }
        } finally {
            // The finally block removes the observer whether the wait resumes or is cancelled, so
            // it never stays registered on the lifecycle.
            observer?.let { owner.removeObserver(it) }
        }
    }

}
