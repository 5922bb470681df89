/*
 * Handles completion of the recomposer's effect job under the for__3 lock. When new__3 holds a
 * job, the state moves to ShuttingDown, that job is cancelled with the wrapped cause, and a
 * CompletionCallback finishes the shutdown later. Without a job, the failure is stored and the
 * state becomes ShutDown at once.
 */
package androidx.compose.runtime

import completion.CompletionCallback
import coroutines.Cancellations
import kotlin.jvm.internal.Lambda

/** Runs when the recomposer's effect job completes and moves the recomposer towards shutdown. */
class EffectCompletionHandler(
    @JvmField val recomposer: K_2,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        val failure = Cancellations.create("Recomposer effect job completed", cause)
        val recomposer = this.recomposer
        synchronized(recomposer.for__3) {
            val effectJob = recomposer.new__3
            if (effectJob != null) {
                recomposer.return__3.class__2(`Recomposer$State`.ShuttingDown)
                K_2.default__3
                effectJob.cancel(failure)
                recomposer.import__3 = null
                // The callback receives the original cause, while the job itself is cancelled with
                // the wrapped failure.
                effectJob.invokeOnCompletion(CompletionCallback(27, recomposer, cause))
            } else {
                recomposer.try__3 = failure
                recomposer.return__3.class__2(`Recomposer$State`.ShutDown)
            }
        }
    }
}
