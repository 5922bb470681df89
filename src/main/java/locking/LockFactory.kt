package locking

import kotlinx.coroutines.sync.Mutex

object LockFactory {
    /** A new coroutine lock, not held. */
    @JvmStatic
    fun newLock(): Mutex = Mutex()
}
