/*
 * Gives each file name one in-process ReentrantLock shared through a global map, plus a work spec
 * built from the name when lock is true; constructing the object does not acquire the lock.
 */
package app.lock

import androidx.work.impl.model.case_
import app.font.AppTypefaceProvider
import app.startup.BuilderUtils
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class FileLock(fileName: String, lock: Boolean) {
    @JvmField
    val lock: ReentrantLock = getReentrantLock(fileName)

    @JvmField
    val workSpec = if (lock) {
        case_()
            .apply { super__3 = BuilderUtils.concat(fileName, "") }
    } else null


    companion object {
        @JvmField
        val lockMonitor = AppTypefaceProvider()

        // One in-process lock per file name, shared by all instances.
        @JvmField
        val locksByFile = LinkedHashMap<String, ReentrantLock>()
        private fun getReentrantLock(fileName: String): ReentrantLock {
            // Holding lockMonitor means two threads asking for the same new name get one shared
            // lock instead of each creating its own.
            synchronized(lockMonitor) {
                var lock = locksByFile[fileName]
                if (lock == null) {
                    lock = ReentrantLock()
                    locksByFile[fileName] = lock
                }
                return lock
            }
        }
    }

}
