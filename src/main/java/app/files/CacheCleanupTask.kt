package app.files

import app.io.stream.CleanupFailure
import app.io.stream.wrap
import java.io.IOException

// Body of the background cleanup job; runs under the storage lock.
fun FileSystemStorage.runCacheCleanup() {
  synchronized(lock) {
    if (!initialized || closed) return
    try {
      readJournal()
    } catch (e: IOException) {
      hasJournalError = true
    }
    try {
      if (size >= 2000) trimToSize()
    } catch (ioe: IOException) {
      trimExceptionOccurred = true
      lastIOException = CleanupFailure().wrap()
    }
  }
}
