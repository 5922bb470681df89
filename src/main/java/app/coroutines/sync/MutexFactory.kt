package app.coroutines.sync

import kotlinx.coroutines.sync.Mutex

/** Creates the unlocked mutexes that RoleChatRepository guards its caches with (kotlinx Mutex()). */
object MutexFactory {
    @JvmStatic
    fun newMutex(): Mutex = Mutex()
}
