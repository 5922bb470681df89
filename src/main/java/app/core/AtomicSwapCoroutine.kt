package app.core

import kotlinx.coroutines.CoroutineScope
import app.coroutines.CoroutineLauncher

import java.util.concurrent.atomic.AtomicReference

suspend fun atomicSwap(scope:CoroutineScope,block:(CoroutineScope)->Any?,slot:AtomicReference<ContextHolder>, action: suspend (Any?) -> Any?): Any? {
    val contextHolder = ContextHolder(CoroutineLauncher.launch(scope.coroutineContext),block(scope))
    // Wait for the job of the holder this one replaced.
    val previous = slot.getAndSet(contextHolder)
    if (previous != null) {
        CoroutineLauncher.join(previous.job)
    }

    return try {
        action(contextHolder.value)
    } finally {
        // Clear the slot only while it still holds this holder.
        while (true) {
            if (slot.compareAndSet(contextHolder, null) || (slot.get() !== contextHolder)) {
                break
            }
        }
    }

}
